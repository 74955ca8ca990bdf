package dragging;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

/**
 * Drags and settles a child of a parent view (AndroidX ViewDragHelper underneath), in the call
 * shapes the bottom sheet behaviour uses.
 */
public final class DragHelper {
    public final ViewDragHelper helper;
    /** Distance in pixels a touch may move before it counts as a drag. */
    public final int touchSlop;

    public DragHelper(Context context, ViewGroup parent, ViewDragHelper.Callback callback) {
        this.helper = ViewDragHelper.create(parent, callback);
        this.touchSlop = helper.getTouchSlop();
    }

    /** Starts animating child to (left, top); true while movement remains to be done. */
    public boolean settleCapturedViewAt(View child, int left, int top) {
        // Uses smoothSlideViewTo, so no capture is needed. Call continueSettling each frame until
        // it returns false.
        return helper.smoothSlideViewTo(child, left, top);
    }

    /** Steps a running settle; true while more steps remain. */
    public boolean continueSettling(boolean deferCallbacks) {
        // With deferCallbacks true, the switch to the idle state is posted rather than reported
        // during this step.
        return helper.continueSettling(deferCallbacks);
    }

    public void processTouchEvent(MotionEvent event) {
        helper.processTouchEvent(event);
    }

    public boolean shouldInterceptTouchEvent(MotionEvent event) {
        return helper.shouldInterceptTouchEvent(event);
    }

    /** Starts dragging child with the given pointer. */
    public void captureChildView(int pointerId, View child) {
        // The argument order is the reverse of ViewDragHelper.captureChildView, which takes the
        // child first.
        helper.captureChildView(child, pointerId);
    }
}
