package sheet;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * Passes the cancel and dismiss events of a dialog on to the dialog fragment that owns it;
 * {@link #kind} says which fragment it was made for.
 */
public final class DialogClickListener implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public final DialogFragment fragment;
    public final int kind;

    public DialogClickListener(DialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.fragment.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.fragment.onDismiss(dialog);
    }
}
