package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import app.widget.ConfirmDialogBuilder;

/**
 * Button handler of the confirm dialogs a {@link BaseActivity} shows. kind 0 is the "not enough
 * balance" dialog: its positive button opens the recharge screen; the negative button only
 * closes the dialog (done by the dialog itself).
 */
public final class DialogClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final BaseActivity activity;

    public DialogClickDispatcher(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The button is told apart by its tag; any view without the positive tag counts as the
        // negative one.
        boolean positive = ConfirmDialogBuilder.TAG_POSITIVE.equals(v.getTag());
        switch (kind) {
            case 0:
                // A finishing activity starts no new screen, so a late tap while it closes opens
                // nothing.
                if (positive && !activity.isFinishing()) {
                    activity.startActivity(new Intent(activity, RechargeActivity.class));
                }
                break;
            // Other kinds ignore the click.
            default:
                break;
        }
    }
}
