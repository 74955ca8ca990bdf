/*
 * Fragment base that drives its own LifecycleRegistry and returns it from getLifecycle, so
 * lifecycle observers follow these callbacks. Upward events (create, start, resume) are sent after
 * super runs. Downward events (pause, stop, destroy) are sent before super, so observers see
 * teardown while the fragment is still intact.
 */
package app.ui.callback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Fragment基类
 */
public class BaseFragment extends Fragment {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BaseFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /**
     * 将生命周期状态标记为CREATED
     *
     * @param outState 保存内容
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Moving to CREATED when state is saved makes observers treat the fragment as stopped
        // until the next start event.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
