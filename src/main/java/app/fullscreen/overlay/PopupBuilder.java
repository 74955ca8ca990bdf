package app.fullscreen.overlay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The full-screen root of an overlay dialog: it holds the dialog's {@link #container} and closes
 * the dialog when a touch lands outside the container, if the dialog may be cancelled and takes
 * touches.
 */
public final class PopupBuilder extends FrameLayout {
    public final OverlayController controller;
    public final OverlayContainer container;
    private final Rect hit = new Rect();

    public PopupBuilder(OverlayController controller, Activity activity) {
        super(activity);
        this.controller = controller;
        this.container = new OverlayContainer(controller, activity);
        addView(this.container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && this.controller.cancelable && this.controller.touchEnabled) {
            View content = this.controller.contentView;
            if (content == null) {
                return super.onTouchEvent(event);
            }
            content.getGlobalVisibleRect(this.hit);
            if (!this.hit.contains((int) event.getRawX(), (int) event.getRawY())) {
                this.controller.dismissDialog();
                return true;
            }
        }
        return true;
    }
}
