/*
 * ViewDragHelper calls these methods while a finger moves the sheet, and they read and write the
 * state held in the ViewPagerBottomSheetBehavior. A capture is refused while a drag is already
 * running or while the inner list can still scroll up. The start of a drag sets the dragging
 * state. On release a target top is chosen, then either settled to through a SettleRunnable posted
 * on the animation frame or applied at once.
 */
package callbacks;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.quanelin.myframe.utils.ButtomSheet.ViewPagerBottomSheetBehavior;

import settle.SettleRunnable;

/**
 * Drag rules of a bottom sheet: which touches may grab it, how far it may move, and where it
 * settles when released (expanded, collapsed or hidden). States: 1 dragging, 2 settling,
 * 3 expanded, 4 collapsed, 5 hidden.
 */
public final class DragCallback extends ViewDragHelper.Callback {
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_SETTLING = 2;
    private static final int STATE_EXPANDED = 3;
    private static final int STATE_COLLAPSED = 4;
    private static final int STATE_HIDDEN = 5;
    /** The kind of settle step this callback posts. */
    private static final int SETTLE_KIND = 7;

    public final ViewPagerBottomSheetBehavior behavior;
    public final int kind;

    public DragCallback(ViewPagerBottomSheetBehavior behavior, int kind) {
        this.behavior = behavior;
        this.kind = kind;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        ViewPagerBottomSheetBehavior b = behavior;
        // A sheet that is already dragging cannot be captured by a second pointer, and a touch
        // flagged on the scroll child leaves the sheet alone.
        if (b.state == STATE_DRAGGING || b.touchingScrollChild) {
            return false;
        }
        if (b.state == STATE_EXPANDED && b.activePointerId == pointerId && b.nestedScrollingChildRef != null) {
            View scroll = (View) b.nestedScrollingChildRef.get();
            if (scroll != null && scroll.canScrollVertically(-1)) {
                // The inner list scrolls up first.
                return false;
            }
        }
        // Only the sheet view that the behavior holds can be grabbed; a cleared reference refuses
        // every view.
        return b.viewRef != null && b.viewRef.get() == child;
    }

    @Override
    public void onViewDragStateChanged(int state) {
        if (state == ViewDragHelper.STATE_DRAGGING) {
            behavior.setState(STATE_DRAGGING);
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        ViewPagerBottomSheetBehavior b = behavior;
        int top;
        int targetState;
        // Any upward release (negative y velocity) expands, however slow it is; hiding is checked
        // only after that.
        if (yvel < 0) {
            top = b.expandedOffset;
            targetState = STATE_EXPANDED;
        } else if (b.hideable && b.shouldHide(releasedChild, yvel)) {
            top = b.parentHeight;
            targetState = STATE_HIDDEN;
        } else if (yvel == 0.0f || Math.abs(xvel) > Math.abs(yvel)) {
            int currentTop = releasedChild.getTop();
            if (Math.abs(currentTop - b.expandedOffset) < Math.abs(currentTop - b.collapsedOffset)) {
                top = b.expandedOffset;
                targetState = STATE_EXPANDED;
            } else {
                top = b.collapsedOffset;
                targetState = STATE_COLLAPSED;
            }
        } else {
            top = b.collapsedOffset;
            targetState = STATE_COLLAPSED;
        }
        // settleCapturedViewAt returns true while motion remains, so the state becomes settling
        // and the posted runnable carries targetState; otherwise the sheet is already in place and
        // gets the target state at once.
        if (b.viewDragHelper.settleCapturedViewAt(releasedChild, releasedChild.getLeft(), top)) {
            b.setState(STATE_SETTLING);
            releasedChild.postOnAnimation(new SettleRunnable(b, releasedChild, targetState, SETTLE_KIND));
        } else {
            b.setState(targetState);
        }
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        ViewPagerBottomSheetBehavior b = behavior;
        // Hideable sheets may move down to parentHeight, fully off screen; with expanded 100,
        // collapsed 600 and not hideable, a top of 700 becomes 600 and a top of 50 becomes 100.
        int max = b.hideable ? b.parentHeight : b.collapsedOffset;
        return Math.max(b.expandedOffset, Math.min(top, max));
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the current left locks out all horizontal movement.
        return child.getLeft();
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        ViewPagerBottomSheetBehavior b = behavior;
        // The range equals the span allowed by the vertical clamp, for example 600 − 100 = 500
        // when the sheet is not hideable.
        return b.hideable ? b.parentHeight - b.expandedOffset : b.collapsedOffset - b.expandedOffset;
    }
}
