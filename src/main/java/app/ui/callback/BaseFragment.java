package app.ui.callback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Fragment基类
 */
public class BaseFragment extends Fragment {
    /**
     * getLifecycle returns this registry instead of the Fragment's own.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BaseFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 将生命周期状态标记为CREATED
     *
     * @param outState 保存内容
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Before state is saved, the registry is moved to CREATED. super.onSaveInstanceState is
        // not called here.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
