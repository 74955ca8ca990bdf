/*
 * Room dialog that hides the soft keyboard whenever it is dismissed. It also acts as an RxJava
 * Disposable: disposing dismisses it, and it counts as disposed whenever it is not showing.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import app.R;
import app.dialog.base.BaseRoomDialog;

public class KeyboardHidingDialog extends BaseRoomDialog implements io.reactivex.disposables.Disposable {
    public KeyboardHidingDialog(RoomMainActivity context) {
        // This constructor applies the bottom-sheet style; the plain Context one passes theme 0.
        super(context, R.style.BottomSheetDialog);

    }

    public KeyboardHidingDialog(Context context) {
        super(context, 0);
    }

    @Override
    public final void dismiss() {
        // The keyboard is hidden first, while the dialog window still holds its focused view.
        hideKeyboard();
        super.dismiss();
    }

    /** Disposing the dialog dismisses it (and so hides the keyboard). */
    @Override
    public void dispose() {
        dismiss();
    }

    @Override
    public boolean isDisposed() {
        // This is also true before the dialog is first shown.
        return !isShowing();
    }

    public final void hideKeyboard() {
        // "input_method" is the input method service name, so this yields the InputMethodManager.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService("input_method");
        View focusView = null;
        if (getWindow() != null)
            focusView = getWindow().getCurrentFocus();
        // Nothing is hidden unless some view in this dialog's window has focus.
        if (focusView != null && imm != null)
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }
}
