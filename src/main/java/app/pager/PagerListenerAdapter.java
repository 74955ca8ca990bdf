package app.pager;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.fragment.home.HomeFragment;
import com.quanelin.myframe.ui.widget.room.ViewPagerTriangleIndicator;

import app.roompager.PagerRenderer;

import app.roompager.RoomPagerController;

import androidx.viewpager.widget.ViewPager;

/**
 * Serves as one ViewPager page listener for four kinds of target, chosen by kind, with target cast
 * to the matching type. Kind 0 drives a PagerRenderer from scroll offsets and scroll state. Kind 1
 * moves a RoomPagerController's selection. Kind 2 watches a HomeFragment for the last page. Any
 * other kind drives a ViewPagerTriangleIndicator. Kinds 1 and 2 ignore scroll and state events,
 * and kind 0 ignores selection. For kind 0, onPageScrolled depends on the scrollState that
 * onPageScrollStateChanged stores, so both callbacks must reach the same listener.
 */
public final class PagerListenerAdapter implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final Object target;

    public PagerListenerAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onPageScrolled(int i, float normalizedPosition, int positionOffsetPixels) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                {
                    // Absolute position as a float, page index plus fraction, for example page 2
                    // with offset 0.3 gives 2.3.
                    float position = ((float) i) + normalizedPosition;
                    PagerRenderer pagerRenderer = (PagerRenderer) obj;
                    // A negative lastOffset means no scroll has been recorded yet; seeding it
                    // makes the first callback count as forward movement.
                    if (pagerRenderer.lastOffset < 0.0f) {
                        pagerRenderer.lastOffset = position;
                    }
                    int scrollState = pagerRenderer.scrollState;
                    // Work is done while idle (ViewPager state 0) or when the position actually
                    // changed; repeated identical callbacks during a drag are skipped.
                    if (scrollState == 0 || position != pagerRenderer.lastOffset) {
                        // Forward movement, ties included. For example, going from 2.1 to 2.3 is
                        // forward; going from 2.5 to 1.7 is backward.
                        boolean scrollingRight = position >= pagerRenderer.lastOffset;
                        int visiblePosition;
                        int rightPosition;
                        if (scrollingRight) {
                            // A zero offset means the pager rests exactly on page i, so the pair
                            // is the page before and page i. When i is 0 this makes
                            // visiblePosition -1, which refreshItem then receives.
                            if (normalizedPosition != 0.0f) {
                                rightPosition = i + 1;
                                visiblePosition = i;
                            } else {
                                visiblePosition = i - 1;
                                rightPosition = i;
                            }
                        } else {
                            // Moving backward, page i comes into view from the left, so the pair
                            // is i+1 and i. For example, at 1.7 the pair is pages 2 and 1.
                            visiblePosition = i + 1;
                            rightPosition = i;
                        }
                        // During a fast jump of more than one page, the pages skipped in between
                        // are refreshed too. For example, lastIndex 1 and i 4 refresh pages 2 and
                        // 3, minus any that are visiblePosition or rightPosition.
                        if (scrollState != 0 && Math.abs(i - pagerRenderer.lastIndex) > 1) {
                            int max = Math.max(i, pagerRenderer.lastIndex);
                            for (int index = Math.min(i, pagerRenderer.lastIndex) + 1; index < max; index++) {
                                if (index != visiblePosition && index != rightPosition) {
                                    PagerRenderer.refreshItem(pagerRenderer, index);
                                }
                            }
                        }
                        // Both branches refresh the same two pages in the same order.
                        if (scrollingRight) {
                            PagerRenderer.refreshItem(pagerRenderer, visiblePosition);
                            PagerRenderer.refreshItem(pagerRenderer, rightPosition);
                        } else {
                            PagerRenderer.refreshItem(pagerRenderer, visiblePosition);
                            PagerRenderer.refreshItem(pagerRenderer, rightPosition);
                        }
                        // These values become the baseline for direction and jump detection on the
                        // next scroll callback.
                        pagerRenderer.lastOffset = position;
                        pagerRenderer.lastIndex = i;
                    }
                    return;
                }
            case 1:
            case 2:
                return;
            default:
                {
                    ViewPagerTriangleIndicator indicator = (ViewPagerTriangleIndicator) obj;
                    int defaultValue = ViewPagerTriangleIndicator.DEFAULT_VALUE;
                    indicator.getClass();
                    indicator.onScroll(i, normalizedPosition);
                    return;
                }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((PagerRenderer) obj).scrollState = i;
                return;
            case 1:
            case 2:
                return;
            default:
                {
                    ViewPagerTriangleIndicator indicator = (ViewPagerTriangleIndicator) obj;
                    int defaultValue = ViewPagerTriangleIndicator.DEFAULT_VALUE;
                    indicator.getClass();
                    return;
                }
        }
    }

    @Override
    public final void onPageSelected(int i) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                break;
            case 1:
                {
                    RoomPagerController controller = (RoomPagerController) obj;
                    // An out-of-range index leaves the current selection unchanged.
                    if (i >= 0 && i < controller.getItemCount()) {
                        // Deselect the old index before selecting the new one, so only one item
                        // stays marked when the two differ.
                        controller.setItemSelected(controller.selectedIndex, false);
                        controller.setItemSelected(i, true);
                        controller.selectedIndex = i;
                        break;
                    }
                    controller.getClass();
                    break;
                }
            case 2:
                // Only selecting the last fragment posts the lottery_refresh notification.
                if (i == ((HomeFragment) obj).fragments.size() - 1) {
                    MyApplication.instance.imClient.notifyObservers("lottery_refresh");
                }
                return;
            default:
                {
                    ViewPagerTriangleIndicator indicator = (ViewPagerTriangleIndicator) obj;
                    int defaultValue = ViewPagerTriangleIndicator.DEFAULT_VALUE;
                    // The loop reads each child and discards it; only updateTab and the fields
                    // below change state.
                    int childCount = indicator.getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        indicator.getChildAt(index);
                    }
                    ViewPagerTriangleIndicator.updateTab(indicator, i);
                    // Keeps the indicator's ViewPager and its currentPosition in step with the
                    // selected tab.
                    indicator.viewPager.setCurrentItem(i);
                    indicator.currentPosition = i;
                    return;
                }
        }
    }
}
