package roomdialog;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom-sheet callback of a room dialog: when the sheet is dragged down until hidden, the dialog
 * is dismissed. kind tells which dialog it serves (4: the lottery web dialog).
 */
public final class DialogSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final Dialog dialog;
    public final int kind;

    public DialogSheetCallback(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // The isShowing check keeps a repeated hidden state from dismissing a dialog that is
        // already gone.
        if (newState == BottomSheetBehavior.STATE_HIDDEN && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Slide progress is ignored; only the final hidden state matters.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
