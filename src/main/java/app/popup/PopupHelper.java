package app.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Holds popup settings and the host window. Dismissing always sets the window alpha back to 1.0,
 * whether or not dimming was used.
 */
public final class PopupHelper implements PopupWindow.OnDismissListener {

    //内容视图
    public View contentView;
    //Window
    public Window window;
    //弹窗窗口
    public PopupWindow popupWindow;

    //高度
    public int height;
    //弹出动画
    public int animationStyle;
    //重力方向
    public int gravity;
    //是否调整背景透明度
    public boolean dimBackground;
    //透明背景值
    public float dimAmount;
    public boolean outsideTouchable;

    public final Context context;

    @Override
    public final void onDismiss() {
        this.dismiss();
    }

    /**
     * Does nothing until popupWindow is assigned. Both offsets are 0, so placement comes from
     * gravity alone.
     */
    public final void show(ViewGroup parent, int gravity) {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            popupWindow.showAtLocation(parent, gravity, 0, 0);
        }
    }

    /** Shows the popup again over the window with {@link #gravity}; does nothing while it shows or before popupWindow and window are assigned. */
    public final void show() {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null && this.window != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(this.window.getDecorView(), this.gravity, 0, 0);
        }
    }

    /** Shows the popup below anchor, moved by xoff and yoff; does nothing until popupWindow is assigned. */
    public final void showAsDropDown(View anchor, int xoff, int yoff) {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * Alpha is reset first. The isShowing check lets onDismiss call back here without dismissing a
     * popup that is already closed.
     */
    public final void dismiss() {
        Window window = this.window;
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = 1.0f;
            window.setAttributes(lp);
        }
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * window, popupWindow, contentView, height and gravity stay null or 0 until the caller sets
     * them.
     */
    public PopupHelper(Context context) {
        this.context = context;
        this.animationStyle = -1;
        this.dimBackground = false;
        this.dimAmount = 0.0f;
        this.outsideTouchable = true;
    }
}
