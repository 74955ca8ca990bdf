package app.ui.circle;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.ui3.SavedState;

/**
 * The app's rounded confirmation dialog. Its settings ({@link #params}) are also kept in the
 * arguments under "circle:params", so a recreated dialog reads them again. It shows the message
 * with the positive button (the bottom text) and the negative one (the top text); each button runs
 * its click listener of the settings and closes the dialog.
 */
public class CircleDialog extends DialogFragment {
    public app.ui3.SavedState params;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Params set directly before showing take precedence; the arguments are read only when
        // none are set, as after recreation.
        if (this.params == null && getArguments() != null) {
            this.params = getArguments().getParcelable("circle:params");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // The state is captured once, so the button lambdas use the settings the dialog was built
        // with.
        final app.ui3.SavedState state = this.params;
        if (state != null) {
            // The message is set only when the style and its text are both present; otherwise the
            // dialog shows none.
            if (state.markerStyle != null && state.markerStyle.tag != null) {
                builder.setMessage(state.markerStyle.tag);
            }
            // Each button is added only when its text exists; a button without a label is left
            // out.
            if (state.bottomListeners != null && state.bottomListeners.label != null) {
                builder.setPositiveButton(state.bottomListeners.label, (dialog, which) ->
                        click(state.clickListeners.primaryClickListener));
            }
            if (state.topListeners != null && state.topListeners.label != null) {
                builder.setNegativeButton(state.topListeners.label, (dialog, which) ->
                        click(state.clickListeners.secondaryClickListener));
            }
        }
        return builder.create();
    }

    private void click(View.OnClickListener listener) {
        if (listener != null && getDialog() != null) {
            // The listener gets the window's decor view, or null when the dialog has no window.
            listener.onClick(getDialog().getWindow() != null ? getDialog().getWindow().getDecorView() : null);
        }
        // The dialog closes after every button press, even when no listener is set.
        close();
    }

    /** Closes the dialog, also after the state has been saved. */
    public void close() {
        // A dialog that is already dismissed or was never shown needs no closing.
        if (getDialog() != null && getDialog().isShowing()) {
            // Allowing state loss lets a button press close the dialog after the state is saved,
            // without an exception.
            dismissAllowingStateLoss();
        }
    }
}
