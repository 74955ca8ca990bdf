/*
 * Scrolls a target view step by step from a ValueAnimator, and moves header and footer views with
 * translations. startScrollIfPossible checks whether the target can scroll in the direction the
 * value points. If it can, it records the start value and returns the helper so it can be added as
 * an update listener. Each animation update then scrolls by the change since lastValue.
 * findScrollTarget picks the innermost view under a touch point. canScrollUp and canScrollDown
 * combine the enable flags with ScrollChecker tests on anchor.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import app.holder.ScrollChecker;

public final class ScrollAnimationHelper implements ValueAnimator.AnimatorUpdateListener {
    public final View root;
    public View target, anchor;

    public boolean upEnabled = true, downEnabled = true;
    public int lastValue = 0;
    public ScrollChecker scrollChecker = new ScrollChecker();

    public View topView, bottomView;


    /**
     * pointF is in child's coordinates. Returns the topmost child containing the point, descending
     * further into ViewPagers and into views SmartUtil does not treat as content views. Returns
     * currentView when child is not a ViewGroup or no child contains the point.
     */
    public static View findScrollTarget(View child, PointF pointF, View currentView) {
        View result = currentView;

        if (child instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) child;
            PointF childPoint = new PointF();
            // Walks children from last to first, so where children overlap, the one drawn on top
            // wins the hit test.
            for (int i = vg.getChildCount(); i > 0; i--) {
                View view = vg.getChildAt(i - 1);
                if (!SmartUtil.isTransformedTouchPointInView(vg, view, pointF.x, pointF.y, childPoint))
                    continue;
                result = view;
                // descend into pagers and views that are not blocked
                if (view instanceof ViewPager || !SmartUtil.isContentView(view)) {
                    // Shifts the point into the child's space by the offset the hit test wrote
                    // into childPoint, then undoes the shift, so the caller's point is unchanged
                    // on return.
                    pointF.offset(childPoint.x, childPoint.y);
                    result = findScrollTarget(view, pointF, currentView);
                    pointF.offset(-childPoint.x, -childPoint.y);
                }
                // Only the first hit child is used; the rest are skipped even if they also contain
                // the point.
                break;
            }
        }
        return result;
    }

    /**
     * root, target and anchor all start as the same view; only target and anchor can be reassigned
     * later.
     */
    public ScrollAnimationHelper(View target) {
        this.target = target;
        this.root = target;
        this.anchor = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        try {
            // The step is the change since the last frame, scaled by the target's vertical scale.
            // Example: lastValue 100, value 60, scaleY 1 gives dy -40, then truncated to int.
            float dy = (value - lastValue) * target.getScaleY();
            if (target instanceof AbsListView)
                ((AbsListView) target).scrollListBy((int) dy);
            else
                target.scrollBy(0, (int) dy);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        lastValue = value;
    }

    public final ScrollAnimationHelper startScrollIfPossible(int value) {
        // A negative value needs room to scroll down (direction 1), and a positive value needs
        // room to scroll up (direction -1). A null target or zero value returns null, meaning no
        // animation should be attached.
        if (target != null && value != 0 && ((value < 0 && target.canScrollVertically(1)) || (value > 0 && target.canScrollVertically(-1)))) {
            // Seeding lastValue with the start value makes the first update's delta measure from
            // here rather than from zero.
            lastValue = value;
            return this;
        }
        return null;
    }

    /**
     * Positive tx moves the top view and negative tx moves the bottom view. If either was moved,
     * root stays at 0; otherwise root itself moves by tx. Example: tx 30 with a found top view
     * puts it at 30 and root at 0; with both ids NO_ID, root goes to 30.
     */
    public final void translateHeaders(int tx, int topViewId, int bottomViewId) {
        boolean handled = false;
        if (topViewId != View.NO_ID) {
            View childView = root.findViewById(topViewId);
            if (childView != null) {
                if (tx > 0) {
                    childView.setTranslationY(tx);
                    handled = true;
                } else {
                    // tx <= 0
                    if (childView.getTranslationY() > 0)
                        childView.setTranslationY(0);
                }
            }
        }
        if (bottomViewId != View.NO_ID) {
            View childView = root.findViewById(bottomViewId);
            if (childView != null) {
                if (tx < 0) {
                    childView.setTranslationY(tx);
                    handled = true;
                } else {
                    // tx >= 0
                    if (childView.getTranslationY() < 0)
                        childView.setTranslationY(0);
                }
            }
        }
        if (!handled)
            root.setTranslationY(tx);
        else
            root.setTranslationY(0);

        // topView and bottomView follow the clamped tx whatever the id lookups found: top never
        // goes above 0, bottom never below 0.
        if (topView != null)
            topView.setTranslationY(Math.max(0, tx));
        if (bottomView != null)
            bottomView.setTranslationY(Math.min(0, tx));
    }

    public final boolean canScrollUp() {
        // Both the flag and ScrollChecker's test on anchor, not target, must allow it.
        return upEnabled && scrollChecker.canScrollUp(anchor);
    }

    public final boolean canScrollDown() {
        return downEnabled && scrollChecker.canScrollDown(anchor);
    }
}
