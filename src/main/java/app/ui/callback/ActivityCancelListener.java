/*
 * Forwards a dialog's cancel event to the given BaseActivity's onDialogCancel hook.
 * BaseActivity.showLoading attaches it to the loading dialog.
 */
package app.ui.callback;

import android.content.DialogInterface;

/**
 * 加载框取消时回调Activity
 */
public final class ActivityCancelListener implements DialogInterface.OnCancelListener {
    public final BaseActivity activity;

    public ActivityCancelListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.onDialogCancel();
    }
}
