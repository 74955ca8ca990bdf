/*
 * Forwards each debounced click to SettingActivty.onClick along with the clicked view, and keeps
 * the constructor's type next to it.
 */
package app.listener;

import android.view.View;

import com.quanelin.myframe.ui.activity.setting.SettingActivty;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 设置-点击事件
 */
public final class SettingClickListener extends DebouncingOnClickListener {

    public final int type;
    public final SettingActivty activity;

    @Override
    public final void doClick(View v) {
        // Cases 0 to 4 and the default all make the identical call. Any type, inside or outside
        // that range, gives the same result, so the activity can tell clicks apart only by the
        // view.
        switch (this.type) {
            case 0:
                this.activity.onClick(v);
                break;
            case 1:
                this.activity.onClick(v);
                break;
            case 2:
                this.activity.onClick(v);
                break;
            case 3:
                this.activity.onClick(v);
                break;
            case 4:
                this.activity.onClick(v);
                break;
            default:
                this.activity.onClick(v);
                break;
        }
    }

    public SettingClickListener(SettingActivty activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
