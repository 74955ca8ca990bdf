/*
 * Ties a ViewPager to the ViewPagerBottomSheetBehavior of a view inside a CoordinatorLayout. The
 * constructor finds the behavior through the view's layout params and fails at once if it is
 * absent. After that, each page selection posts a DeferredAction carrying the behavior onto the
 * pager, and scroll callbacks do nothing.
 */
package app.pager2;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.room.gift.DeferredAction;

import com.quanelin.myframe.utils.ButtomSheet.ViewPagerBottomSheetBehavior;

import java.util.Objects;

import app.coordinator.CoordinatorBehavior;
import app.coordinator.CoordinatorLayoutParams;



public final class BottomSheetPageListener implements ViewPager.OnPageChangeListener {
    public final ViewPagerBottomSheetBehavior behavior;
    public final ViewPager pager;

    /**
     * The view must already have CoordinatorLayoutParams whose behavior is a
     * ViewPagerBottomSheetBehavior; otherwise an IllegalArgumentException states which check
     * failed.
     */
    public BottomSheetPageListener(ViewPager pager2, View view) {
        this.pager = pager2;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof CoordinatorLayoutParams) {
            CoordinatorBehavior bh = ((CoordinatorLayoutParams) lp).behavior;
            if (bh instanceof ViewPagerBottomSheetBehavior) {
                this.behavior = (ViewPagerBottomSheetBehavior) bh;
                return;
            }
            throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior");
        }
        throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
    }

    @Override
    public final void onPageSelected(int position) {
        final ViewPagerBottomSheetBehavior behavior2 = this.behavior;
        Objects.requireNonNull(behavior2);
        // post queues the action to run later on the pager's thread, not inside this callback.
        this.pager.post(new DeferredAction(2, behavior2));
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
