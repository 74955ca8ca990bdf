/*
 * Sizes a BaseDialog's window to two thirds of the screen along its long side. Portrait
 * (orientation 1) keeps full width, and landscape keeps full height.
 */
package app.lottery2;

import android.content.Context;
import android.view.WindowManager;

import app.trackselection.AnimationHelper;

/**
 * 竖屏时高度取屏幕的 2/3，横屏时宽度取屏幕的 2/3
 */
public final class HalfScreenDialog extends BaseDialog {
    public HalfScreenDialog(Context context) {
        super(context);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        if (context.getResources().getConfiguration().orientation == 1) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Dividing before multiplying truncates first: a height of 2000 gives 666 * 2 = 1332,
            // not 1333.
            params.height = AnimationHelper.getScreenHeight(context) / 3 * 2;
        } else {
            params.width = AnimationHelper.getScreenWidth(context) / 3 * 2;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        }

        this.getWindow().setAttributes(params);
    }
}
