/*
 * Shows a swipeable set of images in a pager, with an optional row of dot indicators aligned to
 * the pager's bottom edge. Images come from a list of URL strings when that list is set: empty
 * ImageViews and a parallel URL list are built in the same order. Otherwise they come from
 * resource ids that are set directly on the views. The pager reports page changes back here, and
 * selectIndicator marks the dot for the current page.
 */
package app.ui.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.dialog.DialogContent;
import app.drawable.RoundedDrawable;
import app.model2.StringListData;
import app.pager.PageChangeListener;
import app.ui3.DensityUtils;
import app.ui3.DispatchTask;
import app.ui3.SavedState;

import java.util.ArrayList;

public final class ImageCarousel extends RelativeLayout implements DialogContent, PageChangeListener {
    public DispatchTask listener;
    public ArrayList imageViews;
    public final StringListData settings;
    public ArrayList imageUrls;
    public BetRecordHolder pager;
    public LinearLayout indicatorRow;

    public ImageCarousel(Context context, SavedState savedState) {
        super(context);
        this.settings = savedState.state;
        this.pager = new BetRecordHolder(this.getContext());
        // This id lets the indicator row align to the pager's bottom edge through ALIGN_BOTTOM.
        this.pager.setId(android.R.id.list);
        this.imageViews = new ArrayList<>();
        if (this.settings.labels != null) {
            this.imageUrls = new ArrayList<>();
            for (String url : this.settings.labels) {
                ImageView imageView = new ImageView(this.getContext());
                imageView.setAdjustViewBounds(true);
                this.imageViews.add(imageView);
                this.imageUrls.add(url);
            }
        } else {
            int[] resourceIds = this.settings.numbers;
            if (resourceIds != null) {
                for (int i : resourceIds) {
                    ImageView imageView = new ImageView(this.getContext());
                    imageView.setAdjustViewBounds(true);
                    imageView.setImageResource(i);
                    this.imageViews.add(imageView);
                }
            }
        }

        this.pager.setAdapter(new PagerAdapterHolder(this));
        this.pager.addPageChangeListener(this);
        // 2 is View.OVER_SCROLL_NEVER.
        this.pager.setOverScrollMode(2);
        this.addView(this.pager);
        if(this.settings.enabled){
            ViewGroup existingRow = this.indicatorRow;
            if (existingRow != null) {
                existingRow.removeAllViews();
            }

            this.indicatorRow = new LinearLayout(this.getContext());
            this.indicatorRow.setOrientation(LinearLayout.HORIZONTAL);
            this.indicatorRow.setGravity(Gravity.CENTER_VERTICAL);
            // The row's height is 80 raw pixels, not dp. Each dot gets 2 dp of margin on both
            // sides.
            RelativeLayout.LayoutParams rowParams = new RelativeLayout.LayoutParams(-2, 80);
            rowParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rowParams.addRule(RelativeLayout.ALIGN_BOTTOM, android.R.id.list);
            this.indicatorRow.setLayoutParams(rowParams);
            ViewGroup.MarginLayoutParams dotParams = new LinearLayout.LayoutParams(-2, -2);
            int margin = DensityUtils.dpToPx(this.getContext(), 2);
            dotParams.setMargins(margin, 0, margin, 0);

            for (int j = 0; j < this.imageViews.size(); j++) {
                ImageView star = new ImageView(this.getContext());
                // Every dot starts selected. The selectIndicator(0) call after the loop leaves
                // only the first one selected.
                star.setSelected(true);
                star.setLayoutParams(dotParams);
                star.setImageDrawable(new RoundedDrawable(Color.WHITE, 20, 1));
                this.indicatorRow.addView(star);
            }

            this.addView(this.indicatorRow);
            this.selectIndicator(0);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Wraps positions past the image count back into range: with 3 images, position 7 selects
        // dot 1. An image count of zero makes the modulo throw ArithmeticException.
        this.selectIndicator(position % this.imageViews.size());
    }

    @Override
    public final void onPageScrolled(int position, float offset) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    /**
     * Selects exactly the dot at index and clears the rest. An index outside the row leaves no dot
     * selected. Does nothing when indicators are disabled or the row was never built.
     */
    public final void selectIndicator(int index) {
        if (this.settings.enabled) {
            ViewGroup indicatorRow = this.indicatorRow;
            if (indicatorRow != null) {
                int childCount = indicatorRow.getChildCount();
                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    View child = this.indicatorRow.getChildAt(childIndex);
                    child.setSelected(childIndex == index);
                    child.requestLayout();
                }
            }
        }
    }
}
