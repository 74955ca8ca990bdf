/*
 * Watches a view pager and, when the page at index 2 is selected, posts a "safeDetail_refresh"
 * notification through the application's shared client. Scroll callbacks are ignored.
 */
package app.ui2;

import com.quanelin.myframe.MyApplication;

import androidx.viewpager.widget.ViewPager;

public final class SafeDetailPageListener implements ViewPager.OnPageChangeListener {
    public SafeDetailPageListener() {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The third page shows the safe box details, which reload on selection
        if (position == 2) {
            MyApplication.instance.imClient.notifyObservers("safeDetail_refresh");
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
