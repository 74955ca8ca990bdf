/*
 * Builds its children in code: a scroll view filling this frame, holding a row that is as wide as
 * its items. Setters pass straight through to the row, and only the track is also kept here so
 * getIndicatorTrack can return it. scrollToIndicator posts its measurement to run later, so child
 * positions are known when it checks them.
 */
package base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sd.lib.indicator.group.impl.LinearIndicatorGroup;
import com.sd.lib.indicator.view.TrackHorizontalScrollView;

import adapter.IndicatorAdapter;
import app.detail.tag.DetailTag;
import event.EventPublisher;
import indicator.pager.IndicatorView;
import indicator.pager.SelectChangeCallback;

/**
 * Page indicator view: a horizontal row of indicator items (LinearIndicatorGroup) inside a scroll
 * view, so a long row can scroll. Adapter, event publisher, track and select callback are handed
 * to the row; scrollToIndicator brings one item into view.
 */
public class BaseIndicatorView extends FrameLayout implements IndicatorView {
    private final TrackHorizontalScrollView scrollView;
    private final LinearIndicatorGroup indicatorGroup;
    /**
     * Holds whatever was last given to setIndicatorTrack; null until then.
     */
    private DetailTag indicatorTrack;

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = new TrackHorizontalScrollView(context, null);
        scrollView.setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the row to the scroll view's width when its items are narrower.
        scrollView.setFillViewport(true);
        indicatorGroup = new LinearIndicatorGroup(context, null);
        // Wrap-content width lets the row grow past the visible width, which is what makes it
        // scrollable.
        scrollView.addView(indicatorGroup, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The row holding the indicator items. */
    public LinearIndicatorGroup getIndicatorGroup() {
        return indicatorGroup;
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        indicatorGroup.setAdapter(adapter);
    }

    public IndicatorAdapter getAdapter() {
        return indicatorGroup.getAdapter();
    }

    @Override
    public void setEventPublisher(EventPublisher publisher) {
        indicatorGroup.setEventPublisher(publisher);
    }

    public EventPublisher getEventPublisher() {
        return indicatorGroup.getEventPublisher();
    }

    @Override
    public void setIndicatorTrack(DetailTag track) {
        this.indicatorTrack = track;
        indicatorGroup.setIndicatorTrack(track);
    }

    @Override
    public DetailTag getIndicatorTrack() {
        return indicatorTrack;
    }

    @Override
    public void setSelectChangeCallback(SelectChangeCallback callback) {
        indicatorGroup.setSelectChangeCallback(callback);
    }

    /** Scrolls the row so the item at the given position is fully visible. */
    public void scrollToIndicator(int position) {
        // Out-of-range positions do nothing, since getChildAt would give null.
        if (position < 0 || position >= indicatorGroup.getChildCount()) return;
        final View child = indicatorGroup.getChildAt(position);
        // Stored in pendingAction, so each call replaces the runnable stored there by the previous
        // one.
        scrollView.pendingAction = new Runnable() {
            @Override
            public void run() {
                int left = child.getLeft();
                int right = child.getRight();
                // Example: with a width of 300 scrolled to 100, the visible range is 100 to 400. A
                // child at 50 to 120 scrolls to 50, one at 380 to 460 scrolls to 160, and one at
                // 200 to 260 leaves the scroll as it is.
                int visibleLeft = scrollView.getScrollX();
                int visibleRight = visibleLeft + scrollView.getWidth();
                if (left < visibleLeft) {
                    scrollView.smoothScrollTo(left, 0);
                } else if (right > visibleRight) {
                    scrollView.smoothScrollTo(right - scrollView.getWidth(), 0);
                }
            }
        };
        // Posting defers the check until queued work, such as a pending layout, has run.
        scrollView.post(scrollView.pendingAction);
    }
}
