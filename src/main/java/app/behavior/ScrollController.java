/*
 * Finds the real scrolling view inside a refresh layout's content, optionally floats a header and
 * footer over that content, and moves these views as a pull proceeds. attachHeaderFooter runs
 * first: it sets scrollTarget and may replace contentView with a wrapper frame. The drag checks
 * consult scrollChain about contentView. tryScroll returns this controller as an animator
 * listener, and onAnimationUpdate then scrolls scrollTarget step by step, with lastScroll as the
 * shared baseline. translateHeaderFooter shifts views found by id, or else root, by the pull
 * offset.
 */
package app.behavior;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Collections;
import java.util.LinkedList;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingChild;

import kernel.RefreshKernel;

import content.RefreshContent;

import app.data.holder.TaggedValue;

import app.core2.Utils;

import app.util.CommonUtils;

public final class ScrollController implements RefreshContent, ValueAnimator.AnimatorUpdateListener {

    /**
     * Fixed at construction; translateHeaderFooter looks up ids under it and translates it when no
     * header or footer moved.
     */
    public final View root;

    /**
     * Starts as root; once attachHeaderFooter wraps it, this becomes the new FrameLayout, and the
     * drag checks then test the wrapper.
     */
    public View contentView;
    /**
     * Target of animated scrolling and of tryScroll's checks; attachHeaderFooter replaces it with
     * the innermost scrollable view it finds.
     */
    public View scrollTarget;
    public View headerView;
    public View footerView;

    public boolean topEnabled = true;
    public boolean bottomEnabled = true;

    public HitTestChain scrollChain = new HitTestChain();

    /**
     * Animated value already applied; each update scrolls only by the difference from it.
     */
    public int lastScroll = 0;

    public ScrollController(View view) {
        root = contentView = scrollTarget = view;
    }

    public final void attachHeaderFooter(RefreshKernel kernel, View header, View footer) {
        View current = contentView;
        boolean editMode = current.isInEditMode();
        View target = null;
        // The first pass always runs because target starts null. The loop keeps digging inward
        // while the chosen view is a nested-scrolling parent that is not also a nested-scrolling
        // child.
        while (target == null
                || (target instanceof NestedScrollingParent
                && !(target instanceof NestedScrollingChild))) {
            // On the first pass the current view itself may qualify. Later passes skip it, so the
            // search has to find a scrollable descendant instead of returning the same view.
            boolean deep = target == null;
            View checking = null;
            // Breadth-first search for the first scrollable descendant.
            LinkedList<View> views = new LinkedList<>(Collections.singletonList(current));
            while (!views.isEmpty() && checking == null) {
                View view = views.poll();
                if (view == null) {
                    continue;
                }
                if ((!deep && view == current) || !Utils.isScrollable(view)) {
                    if (view instanceof ViewGroup) {
                        for (int i = 0, count = ((ViewGroup) view).getChildCount(); i < count; i++) {
                            views.add(((ViewGroup) view).getChildAt(i));
                        }
                    }
                    continue;
                }
                checking = view;
            }
            if (checking != null) {
                current = checking;
            }
            // When no deeper scrollable view was found, current still equals the previous target,
            // so the search ends.
            if (current == target) {
                break;
            }
            try {
                // For a CoordinatorLayout, the refresh view's own nested scrolling is switched
                // off, and each AppBarLayout child reports offsets to this controller. This is
                // skipped in edit mode, and any failure here is swallowed.
                if (!editMode && current instanceof CoordinatorLayout) {
                    kernel.refreshView.setNestedScrollingEnabled(false);
                    for (int i = ((ViewGroup) current).getChildCount() - 1; i >= 0; --i) {
                        if (((ViewGroup) current).getChildAt(i) instanceof AppBarLayout) {
                            ((AppBarLayout) ((ViewGroup) current).getChildAt(i))
                                    .addOnOffsetChangedListener(new TaggedValue(1, ScrollController.this));
                        }
                    }
                }
            } catch (Throwable th) {
                // ignored
            }
            target = current;
        }
        if (target != null) {
            scrollTarget = target;
        }
        // Header and footer must already have a ViewGroup parent, because their parents are cast
        // and used without null checks.
        if (header != null || footer != null) {
            headerView = header;
            footerView = footer;
            // The new frame takes contentView's place and layout params in the refresh layout, and
            // contentView fills the frame (-1 is MATCH_PARENT), so the header and footer can be
            // layered over the content.
            ViewGroup parent = new FrameLayout(contentView.getContext());
            kernel.getRefreshLayout().getLayout().removeView(contentView);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            parent.addView(contentView, -1, -1);
            kernel.getRefreshLayout().getLayout().addView(parent, params);
            contentView = parent;
            if (header != null) {
                header.setClickable(true);
                ViewGroup.LayoutParams fg = header.getLayoutParams();
                ViewGroup gp = (ViewGroup) header.getParent();
                int index = gp.indexOfChild(header);
                gp.removeView(header);
                // The old slot keeps a Space at the header's measured height, so the layout around
                // it keeps its spacing after the header moves into the frame.
                fg.height = Utils.measureHeight(header);
                gp.addView(new android.widget.Space(contentView.getContext()), index, fg);
                parent.addView(header);
            }
            if (footer != null) {
                footer.setClickable(true);
                ViewGroup.LayoutParams fg = footer.getLayoutParams();
                ViewGroup gp = (ViewGroup) footer.getParent();
                int index = gp.indexOfChild(footer);
                gp.removeView(footer);
                // The frame params are copied before the height is changed, and then get BOTTOM
                // gravity so the footer sits on the frame's lower edge.
                params = new FrameLayout.LayoutParams(fg);
                fg.height = Utils.measureHeight(footer);
                gp.addView(new android.widget.Space(contentView.getContext()), index, fg);
                ((FrameLayout.LayoutParams) params).gravity = Gravity.BOTTOM;
                parent.addView(footer, params);
            }
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Example: with lastScroll 0, the values 10 and then 25 scroll by 10 and then by 15.
        int now = (int) animation.getAnimatedValue();
        try {
            // List views move their items through scrollListBy rather than scrollBy.
            if (scrollTarget instanceof AbsListView) {
                ((AbsListView) scrollTarget).scrollListBy(now - lastScroll);
            } else {
                scrollTarget.scrollBy(0, now - lastScroll);
            }
        } catch (Throwable th) {
            // ignored
        }
        // Updated even when scrolling throws, so a failed step's distance is not added again on
        // the next frame.
        lastScroll = now;
    }

    /**
     * Both drag checks return false at once when their flag is off; otherwise the chain decides,
     * using contentView.
     */
    public final boolean canDragTop() {
        return topEnabled && scrollChain.hitTestPrev(contentView);
    }

    public final boolean canDragBottom() {
        return bottomEnabled && scrollChain.hitTestNext(contentView);
    }

    /**
     * Example: offset 30 with a header id found moves that header by 30, leaves root at 0, moves
     * headerView by 30 and keeps footerView at 0. Offset -20 with both ids set to -1 moves root
     * and footerView by -20.
     */
    public final void translateHeaderFooter(int offset, int headerId, int footerId) {
        View _header = headerId != -1 ? root.findViewById(headerId) : null;
        View _footer = footerId != -1 ? root.findViewById(footerId) : null;
        boolean hit = false;
        if (_header != null) {
            // A positive offset moves only the header and a negative one only the footer. A view
            // that is not being pulled is reset only if it was displaced in its own direction.
            if (offset > 0) {
                _header.setTranslationY(offset);
                hit = true;
            } else if (_header.getTranslationY() > 0) {
                _header.setTranslationY(0);
            }
        }
        if (_footer != null) {
            if (offset < 0) {
                _footer.setTranslationY(offset);
                hit = true;
            } else if (_footer.getTranslationY() < 0) {
                _footer.setTranslationY(0);
            }
        }
        if (!hit) {
            root.setTranslationY(offset);
        } else {
            root.setTranslationY(0);
        }
        if (headerView != null) {
            headerView.setTranslationY(Math.max(0, offset));
        }
        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, offset));
        }
    }

    /**
     * Returns this controller as an animation listener only if scrollTarget has room to scroll.
     * Returns null for a zero offset or a missing target.
     */
    public final ScrollController tryScroll(int offset) {
        if (scrollTarget == null || offset == 0) {
            return null;
        }
        // A negative offset needs room to scroll down (direction 1), and a positive one needs room
        // to scroll up. Example: -40 on a list already at its bottom yields null.
        if ((offset < 0 && scrollTarget.canScrollVertically(1))
                || (offset > 0 && scrollTarget.canScrollVertically(-1))) {
            // Seeds the baseline that onAnimationUpdate subtracts from the animated values.
            lastScroll = offset;
            return this;
        }
        return null;
    }

    /**
     * Returns the child under point. It descends into ViewPagers and non-scrollable children, and
     * falls back to initial when curr is not a group or no child contains the point.
     */
    public static View findTouchTarget(View curr, PointF point, View initial) {
        if (curr instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) curr;
            PointF xy = new PointF();
            // Children are checked from last to first, so the one drawn on top wins.
            for (int i = group.getChildCount(); --i >= 0; ) {
                View child = group.getChildAt(i);
                if (CommonUtils.isPointInChild(group, child, point.x, point.y, xy)) {
                    if (child instanceof ViewPager || !Utils.isScrollable(child)) {
                        // Point is moved into child coordinates for the recursive call and
                        // restored afterwards, so the caller's PointF is unchanged.
                        point.offset(xy.x, xy.y);
                        child = findTouchTarget(child, point, initial);
                        point.offset(-xy.x, -xy.y);
                    }
                    return child;
                }
            }
        }
        return initial;
    }
}
