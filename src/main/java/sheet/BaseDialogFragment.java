package sheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the room's bottom sheet dialog fragments. {@link #dialog} is the sheet dialog made for
 * the fragment (null before it is created and after it has gone); {@link #show2} shows the
 * fragment, {@link #dismissDialog} closes it.
 */
public class BaseDialogFragment extends BottomSheetDialogFragment {
    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        return this.dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        this.dialog = null;
    }

    /** Shows the fragment under the tag. */
    public void show2(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /**
     * Closes the fragment; allowStateLoss also closes it after the state has been saved. A call
     * from the dialog's own dismissal (fromOnDismiss) only drops the fragment.
     */
    public void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (fromOnDismiss) {
            this.dialog = null;
        }
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
