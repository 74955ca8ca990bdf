/*
 * Forwards clicks, after butterknife's debouncing drops rapid repeats, to
 * BindPhoneActivity.onClick along with the clicked view.
 */
package app.listener;

import android.view.View;

import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 手机绑定-点击事件
 */
public final class BindPhoneClickListener extends DebouncingOnClickListener {

    public final int type;
    public final BindPhoneActivity activity;

    @Override
    public final void doClick(View v) {
        // Every case, default included, makes the same onClick call, so the type value does not
        // change what happens.
        switch(this.type) {
            case 0:
                this.activity.onClick(v);
                break;
            case 1:
                this.activity.onClick(v);
                break;
            default:
                this.activity.onClick(v);
                break;
        }
    }

    public BindPhoneClickListener(BindPhoneActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
