package app.lottery2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import fdjskt.lmxeye.rnwaqr.R;

/**
 * Base of the room's lottery dialogs: a borderless dialog without title, anchored to the bottom of
 * the screen over a transparent background and full width; subclasses set the content and height.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        // Must come before any content is set, which is why it sits in the constructor.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // Transparent, so only the content's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // Only the width is forced. The height stays as the subclass sets it.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        // A touch outside the sheet closes it.
        setCanceledOnTouchOutside(true);
    }
}
