/*
 * Drives a bottom sheet inside a CoordinatorLayout through five integer states, placing it at an
 * expanded, collapsed or hidden top offset that onLayoutChild computes from the parent and sheet
 * heights. Touches go through onInterceptTouchEvent and onTouchEvent into a DragHelper. Nested
 * scrolls come from the scrolling child that findScrollingChild locates, looking inside a
 * ViewPager's current page; onNestedPreScroll moves the sheet with them and onStopNestedScroll
 * settles it. The offsets, velocity tracker, pointer id and flags are shared fields, and the touch
 * and nested-scroll paths rely on onLayoutChild having created the drag helper and the view
 * references.
 */
package com.quanelin.myframe.utils.ButtomSheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import fdjskt.lmxeye.rnwaqr.R;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import callbacks.DragCallback;

import app.coordinator.CoordinatorBehavior;

import dragging.DragHelper;

import settle.SettleRunnable;

import pager.PagerUtils;

import app.pager2.IndexedSavedState;

import styleable.Styleables;

import viewutil.ViewOffsets;

public class ViewPagerBottomSheetBehavior<V extends View>
        extends CoordinatorLayout.Behavior<V> implements CoordinatorBehavior {

    // 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden
    public int state = 4;
    /**
     * Smallest vertical speed, in pixels per second, that counts as a fling; read from
     * ViewConfiguration in the XML constructor and left at zero by the no-arg one.
     */
    public float minVelocity;
    /**
     * Collects the current gesture's events; it is recycled and replaced on ACTION_DOWN, so
     * velocities never mix gestures.
     */
    public VelocityTracker velocityTracker;
    /**
     * Top position of a collapsed sheet; after layout it is never above expandedOffset.
     */
    public int collapsedOffset;
    /**
     * Fixed peek height in pixels, used only while fitToContents is false.
     */
    public int peekHeight;
    /**
     * When true, onLayoutChild derives the peek height from the parent's size instead of using
     * peekHeight.
     */
    public boolean fitToContents;
    /**
     * Pointer that went down inside the scrolling child, or -1 for none; velocities are read for
     * this pointer.
     */
    public int activePointerId;
    public int peekHeightMin;
    public boolean touchingScrollChild;
    public DragHelper viewDragHelper;
    public boolean skipCollapsed;
    public boolean hideable;
    /**
     * Set by onNestedPreScroll and cleared at start and stop, so onStopNestedScroll only settles a
     * sheet that saw a pre-scroll.
     */
    public boolean nestedScrolled;
    /**
     * Parent height from the last layout, which is also the top of a hidden sheet.
     */
    public int parentHeight;
    public final DragCallback dragCallback = new DragCallback(this, 2);
    /**
     * Weak reference to the sheet, replaced on each layout.
     */
    public WeakReference viewRef;
    public float maxVelocity;
    public WeakReference nestedScrollingChildRef;
    /**
     * True while the gesture began outside both the sheet and its scrolling child, or the sheet is
     * not shown.
     */
    public boolean ignoreEvents;
    public int initialY;
    /**
     * Top of a fully expanded sheet: parent height minus sheet height, not below zero.
     */
    public int expandedOffset;

    public ViewPagerBottomSheetBehavior() {}

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.BOTTOM_SHEET_BEHAVIOR);
        TypedValue value = a.peekValue(7);
        // A raw -1 is passed through, which setPeekHeight takes as fit-to-contents; otherwise the
        // attribute is read as a dimension defaulting to -1.
        if (value != null && value.data == -1) {
            setPeekHeight(value.data);
        } else {
            setPeekHeight(a.getDimensionPixelSize(7, -1));
        }

        hideable = a.getBoolean(6, false);
        skipCollapsed = a.getBoolean(9, false);
        a.recycle();
        ViewConfiguration configuration = ViewConfiguration.get(context);
        maxVelocity = (float) configuration.getScaledMaximumFlingVelocity();
        minVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    @Override
    public final Parcelable onSaveInstanceState(CoordinatorLayout parent, View child) {
        // Only the state is saved.
        return new IndexedSavedState(View.BaseSavedState.EMPTY_STATE, this.state);
    }

    public final void setState(int state) {
        if (this.state != state) {
            this.state = state;
            View bottomSheet = (View) viewRef.get();
        }
    }


    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        nestedScrolled = false;
        // Only vertical nested scrolls are accepted, and the flag starts clear for each one.
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        int top;
        int targetState;
        // A sheet already at the expanded top becomes expanded with no settle.
        if (child.getTop() == this.expandedOffset) {
            setState(3);
        } else if (nestedScrollingChildRef != null && target == nestedScrollingChildRef.get() && this.nestedScrolled) {
            // Velocity in pixels per second, capped at maxVelocity, for the pointer recorded on
            // ACTION_DOWN.
            this.velocityTracker.computeCurrentVelocity(1000, this.maxVelocity);
            float xVelocity = this.velocityTracker.getXVelocity(this.activePointerId);
            float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);

            // Checked in order: a mostly vertical upward fling above minVelocity expands, then a
            // hideable sheet may hide, then a downward fling collapses, else the nearer offset
            // wins.
            if (yVelocity < 0.0F && Math.abs(yVelocity) > this.minVelocity &&
                    Math.abs(yVelocity) > Math.abs(xVelocity)) {
                top = this.expandedOffset;
                targetState = 3;
            } else if (this.hideable && this.shouldHide(child, yVelocity)) {
                top = this.parentHeight;
                targetState = 5;
            } else if (yVelocity > 0.0F && Math.abs(yVelocity) > this.minVelocity &&
                    Math.abs(yVelocity) > Math.abs(xVelocity)) {
                top = this.collapsedOffset;
                targetState = 4;
            } else {
                // Example: top 900, expanded 420, collapsed 1500 gives distances 480 and 600, so
                // it expands; a tie collapses.
                top = child.getTop();
                if (Math.abs(top - this.expandedOffset) < Math.abs(top - this.collapsedOffset)) {
                    top = this.expandedOffset;
                    targetState = 3;
                } else {
                    top = this.collapsedOffset;
                    targetState = 4;
                }
            }

            // If the helper starts a settle, the sheet is marked settling and a SettleRunnable
            // with the target state is posted for the next animation frame; otherwise the target
            // state is set at once.
            if (this.viewDragHelper.settleCapturedViewAt(child, child.getLeft(), top)) {
                this.setState(2);
                WeakHashMap map = ViewOffsets.viewCache;
                child.postOnAnimation(new SettleRunnable(this, child, targetState, 7));
            } else {
                this.setState(targetState);
            }

            this.nestedScrolled = false;
        }
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        // Only the tracked scrolling child moves the sheet; other targets pass through unconsumed.
        if (target == (View) this.nestedScrollingChildRef.get()) {
            int currentTop = child.getTop();
            int newTop = currentTop - dy;
            // Upward scroll is clamped at expandedOffset: top 500, expanded 420 and dy 100 give
            // newTop 400, so 80 is consumed and the sheet is expanded; once expanded nothing is
            // consumed and the child scrolls itself.
            if (dy > 0) {
                if (newTop < this.expandedOffset) {
                    consumed[1] = currentTop - this.expandedOffset;
                    ViewOffsets.offsetTopAndBottom(-consumed[1], child);
                    this.setState(3);
                } else {
                    consumed[1] = dy;
                    ViewOffsets.offsetTopAndBottom(-dy, child);
                    this.setState(1);
                }
            } else if (dy < 0 && !target.canScrollVertically(-1)) {
                if (newTop > this.collapsedOffset && !this.hideable) {
                    consumed[1] = currentTop - this.collapsedOffset;
                    ViewOffsets.offsetTopAndBottom(-consumed[1], child);
                    this.setState(4);
                } else {
                    consumed[1] = dy;
                    ViewOffsets.offsetTopAndBottom(-dy, child);
                    this.setState(1);
                }
            }

            child.getTop();
            View bottomSheet = (View) viewRef.get();
            this.nestedScrolled = true;
        }
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        if (!child.isShown()) {
            return false;
        }
        int action = event.getActionMasked();
        // A new down during a drag is claimed without further work.
        if (this.state == 1 && action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (this.viewDragHelper != null) {
            this.viewDragHelper.processTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_DOWN) {
            this.activePointerId = -1;
            if (this.velocityTracker != null) {
                this.velocityTracker.recycle();
                this.velocityTracker = null;
            }
        }

        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }

        this.velocityTracker.addMovement(event);
        // Take over the drag once the finger moved beyond the touch slop
        if (action == MotionEvent.ACTION_MOVE && !this.ignoreEvents) {
            // initialY comes from the ACTION_DOWN seen in onInterceptTouchEvent.
            if (Math.abs((float) this.initialY - event.getY()) > (float) this.viewDragHelper.touchSlop) {
                this.viewDragHelper.captureChildView(event.getPointerId(event.getActionIndex()), child);
            }
        }
        return !this.ignoreEvents;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        if (!child.isShown()) {
            this.ignoreEvents = true;
            return false;
        } else {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
            }

            if (this.velocityTracker == null) {
                this.velocityTracker = VelocityTracker.obtain();
            }

            this.velocityTracker.addMovement(event);
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    int initialX = (int) event.getX();
                    this.initialY = (int) event.getY();
                    View scroll = nestedScrollingChildRef != null ? (View) nestedScrollingChildRef.get() : null;
                    if (scroll != null && parent.isPointInChildBounds(scroll, initialX, this.initialY)) {
                        this.activePointerId = event.getPointerId(event.getActionIndex());
                        this.touchingScrollChild = true;
                    }

                    // Events are ignored only when the down lies outside both the scrolling child
                    // and the sheet.
                    this.ignoreEvents = this.activePointerId == -1 && !parent.isPointInChildBounds(child, initialX, this.initialY);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    this.touchingScrollChild = false;
                    this.activePointerId = -1;
                    // Ending an ignored gesture clears the flag for the next one and is not
                    // intercepted.
                    if (this.ignoreEvents) {
                        this.ignoreEvents = false;
                        return false;
                    }
                    break;
            }
            // The drag helper decides first; otherwise a move is taken when it lies outside the
            // scrolling child, beyond the touch slop, while not dragging.
            if (!this.ignoreEvents && viewDragHelper.shouldInterceptTouchEvent(event)) {
                return true;
            }
            View scroll1 = (View) this.nestedScrollingChildRef.get();
            return action == MotionEvent.ACTION_MOVE
                    && scroll1 != null
                    && !this.ignoreEvents
                    && this.state != 1
                    && !parent.isPointInChildBounds(scroll1, (int) event.getX(), (int) event.getY())
                    && Math.abs((float) this.initialY - event.getY()) > (float) viewDragHelper.touchSlop;
        }
    }


    /**
     * -1 turns on fitToContents; any other value turns it off and stores the value floored at
     * zero. A relayout is requested only for a change while collapsed and attached.
     */
    public final void setPeekHeight(int peekHeight) {
        boolean layout = false;
        if (peekHeight == -1) {
            if (!this.fitToContents) {
                this.fitToContents = true;
                layout = true;
            }
        } else if (this.fitToContents || this.peekHeight != peekHeight) {
            this.fitToContents = false;
            this.peekHeight = Math.max(0, peekHeight);
            // Provisional; onLayoutChild recomputes this from current sizes.
            this.collapsedOffset = this.parentHeight - peekHeight;
            layout = true;
        }

        if (layout && this.state == 4 && this.viewRef != null) {
            View view = (View) this.viewRef.get();
            if (view != null) {
                view.requestLayout();
            }
        }
    }


    /**
     * With skipCollapsed any release hides, and a sheet above collapsedOffset never hides.
     * Otherwise the top is projected 0.1 s ahead and hides if it lands over half a peek height
     * from collapsedOffset: collapsed 1500, peek 420, top 1550, yvel 2000 gives 250 / 420 ≈ 0.6,
     * so it hides.
     */
    public final boolean shouldHide(View child, float yvel) {
        if (skipCollapsed) {
            return true;
        } else if (child.getTop() < this.collapsedOffset) {
            return false;
        } else {
            float newTop = (float) child.getTop();
            float threshold = yvel * 0.1F;
            return Math.abs(newTop + threshold - (float) this.collapsedOffset) / (float) (fitToContents ? parentHeight - collapsedOffset : peekHeight) > 0.5F;
        }
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        WeakHashMap map = ViewOffsets.viewCache;
        if (parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
            child.setFitsSystemWindows(true);
        }

        // Kept so a sheet being dragged or settling returns to this top after relayout.
        int savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        this.parentHeight = parent.getHeight();
        int peekHeight;
        if (fitToContents) {
            if (peekHeightMin == 0) {
                peekHeightMin = parent.getResources().getDimensionPixelSize(R.dimen.design_bottom_sheet_peek_height_min);
            }

            // Example: a 1920 by 1080 parent gives 1920 - 607 = 1313, unless peekHeightMin is
            // larger.
            peekHeight = Math.max(peekHeightMin, parentHeight - parent.getWidth() * 9 / 16);
        } else {
            peekHeight = this.peekHeight;
        }
        // With a 1500-tall sheet, expandedOffset is 420 and collapsedOffset max(607, 420) = 607.
        expandedOffset = Math.max(0, parentHeight - child.getHeight());
        collapsedOffset = Math.max(parentHeight - peekHeight, expandedOffset);

        if (state == 3) {
            ViewOffsets.offsetTopAndBottom(expandedOffset, child);
        } else if (this.hideable && state == 5) {
            ViewOffsets.offsetTopAndBottom(parentHeight, child);
        } else if (this.state == 4) {
            ViewOffsets.offsetTopAndBottom(this.collapsedOffset, child);
        } else if (state == 1 || state == 2) {
            ViewOffsets.offsetTopAndBottom(savedTop - child.getTop(), child);
        }

        if (this.viewDragHelper == null) {
            this.viewDragHelper = new DragHelper(parent.getContext(), parent, this.dragCallback);
        }

        this.viewRef = new WeakReference<>(child);
        // Looked up again on every layout, so a ViewPager page change is picked up at the next
        // layout.
        this.nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
        return true;
    }


    /**
     * Depth-first search for the first view with nested scrolling enabled; in a ViewPager only the
     * current page is searched, giving null when it has none.
     */
    public final View findScrollingChild(View view) {
        WeakHashMap map = ViewOffsets.viewCache;
        if (view.isNestedScrollingEnabled()) {
            return view;
        } else if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            View currentView = PagerUtils.getCurrentView(pager);
            if (currentView == null)
                return null;
            View scrollingChild = this.findScrollingChild(currentView);
            if (scrollingChild != null)
                return scrollingChild;
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int i = 0;

            for (int count = group.getChildCount(); i < count; ++i) {
                View scrollingChild = this.findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    @Override
    public final void onRestoreInstanceState(CoordinatorLayout parent, View child, Parcelable p) {
        // Dragging and settling (1, 2) come back as collapsed; other saved values are used as is.
        IndexedSavedState state = (IndexedSavedState) p;
        switch (state.selectedIndex) {
            case 1:
            case 2:
                this.state = 4;
                break;
            default:
                this.state = state.selectedIndex;
        }
    }

    /**
     * Consumes flings from the tracked scrolling child unless the sheet is expanded.
     */
    @Override
    public final boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View bottomSheet, View child, float velocityX, float velocityY) {
        return child == nestedScrollingChildRef.get() && state != 3;
    }
}
