/*
 * Forwards debounced clicks to the HomeFragment's onClick. kind does not change the behaviour,
 * because both branches make the same call.
 */
package app.ui.home;

import android.view.View;

import com.quanelin.myframe.ui.fragment.home.HomeFragment;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 将点击事件转发给 {@link HomeFragment#onClick}。
 */
public final class HomeFragmentClickListener extends DebouncingOnClickListener {

    /** 两个分支都转发到同一个 HomeFragment。 */
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        switch (kind) {
            case 0:
                fragment.onClick(v);
            return;
            default:
                fragment.onClick(v);
            return;
        }
    }
}
