/*
 * Serves a ViewPager the image views an ImageCarousel already holds, so the views themselves are
 * the pages and their key objects, compared by identity in isViewFromObject; destroyItem only
 * detaches, leaving the view in the carousel for reuse.
 */
package app.ui.dialog2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.click.ClickDispatcher;

/**
 * Pages of a dialog's picture carousel: one page per image view of {@link #carouselView}; a tap
 * on a picture goes to {@link ClickDispatcher} (kind 11).
 */
public final class PagerAdapterHolder extends PagerAdapter {
    public final ViewGroup carouselView;

    public PagerAdapterHolder(ImageCarousel carousel) {
        this.carouselView = carousel;
    }

    private ImageCarousel carousel() {
        return (ImageCarousel) this.carouselView;
    }

    @Override
    public int getCount() {
        return carousel().imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = (ImageView) carousel().imageViews.get(position);
        // addView throws on a view that still has a parent, so any earlier parent must give it up
        // first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The click dispatcher gets this adapter, so the tap handler can reach the carousel
        // through carouselView.
        view.setOnClickListener(new ClickDispatcher(11, this));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
