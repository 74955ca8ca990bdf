package app.ui.dialog2;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import app.pager.PageChangeListener;

/**
 * The pager of a dialog's picture carousel; takes the dialog's own page change listeners.
 */
public class BetRecordHolder extends ViewPager {
    public BetRecordHolder(Context context) {
        super(context);
    }

    /** Tells the listener about page scrolls, selections and scroll state changes. */
    public void addPageChangeListener(final PageChangeListener listener) {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }
}
