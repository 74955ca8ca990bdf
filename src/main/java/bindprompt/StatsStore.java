package bindprompt;

import android.content.Context;
import android.content.Intent;

import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;

import app.betting.ui.CommonDialog;
import app.betting.ui.DialogCallback;
import tab.ChildAttachListener;

/**
 * Buttons of the "bind your phone" prompt shown to guest accounts before a withdrawal: the
 * positive button opens phone binding, the negative one carries on to the withdrawal. Either
 * closes the prompt.
 */
public final class StatsStore implements DialogCallback {
    public final ChildAttachListener action;
    public final CommonDialog dialog;
    public final int kind;

    public StatsStore(ChildAttachListener action, CommonDialog dialog, int kind) {
        this.action = action;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onPositive() {
        // The context is read before dismissing so the next screen starts from the dialog's
        // context.
        Context context = dialog.getContext();
        dialog.dismiss();
        // No new-task flag is set, so the dialog's context must be one that can start activities.
        context.startActivity(new Intent(context, BindPhoneActivity.class));
    }

    @Override
    public void onNegative() {
        Context context = dialog.getContext();
        dialog.dismiss();
        context.startActivity(new Intent(context, WithdrawalActivity.class));
    }
}
