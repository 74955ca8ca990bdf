package app.dialog.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet dialog of the live room screens. It remembers whether it may be cancelled by a touch
 * outside it ({@link #touchCancelable}, {@link #cancelOnTouch}; {@link #windowFlagsRead} says
 * whether the theme's default has been read), and {@link #initWindow()} lays it over the full
 * width with a transparent background.
 */
public class BaseRoomDialog extends BottomSheetDialog {
    public boolean touchCancelable = true;
    public boolean cancelOnTouch = true;
    public boolean windowFlagsRead;

    public BaseRoomDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.touchCancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Cancelling on an outside touch implies the dialog is cancellable, so turning it on also
        // sets touchCancelable. Turning it off leaves touchCancelable alone.
        if (cancel && !this.touchCancelable) {
            this.touchCancelable = true;
        }
        this.cancelOnTouch = cancel;
        // From here on, cancelOnTouch holds an explicit setting rather than the theme's default.
        this.windowFlagsRead = true;
    }

    /** Full width at the bottom of the screen, no dimming frame of its own. */
    public void initWindow() {
        Window window = getWindow();
        // Before the dialog has a window there is nothing to lay out, so the call does nothing.
        if (window == null) {
            return;
        }
        // A transparent background, so only the sheet's own content shows and no window frame
        // appears around it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
}
