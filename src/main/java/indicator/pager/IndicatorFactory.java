/*
 * Adapter that builds page indicator dots as ImageIndicatorItems, using the gray-circle drawable
 * for normal items and the white-rect drawable for selected ones. The kind fixed at construction
 * only decides how the Activity for the item and its config is taken from the parent view.
 */
package indicator.pager;

import android.view.ViewGroup;

import fdjskt.lmxeye.rnwaqr.R;

import adapter.IndicatorAdapter;

import anim.AnimUtil;

import app.room.gift.RoomSendGiftView;
import app.room.gift.GiftPanel;

import image.ImageIndicatorConfig;
import image.ImageIndicatorItem;

/**
 * The kind decides which parent type supplies the Activity. Kind 1 needs a RoomSendGiftView
 * parent; every other kind needs a GiftPanel, or the cast throws.
 */
public final class IndicatorFactory extends IndicatorAdapter {
    /**
     * Chooses the branch in createIndicator: 1 is one branch, and any other value falls to the
     * default.
     */
    public final int kind;
    public final ViewGroup parent;

    public IndicatorFactory(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.parent = viewGroup;
    }

    /**
     * Each call builds a new item and config; both branches set the same images and sizes.
     */
    public final ImageIndicatorItem createIndicator() {
        ImageIndicatorItem indicator;
        ImageIndicatorConfig config;

        switch (kind) {
            case 1:
                indicator = new ImageIndicatorItem(((RoomSendGiftView) parent).getActivity());
                config = new ImageIndicatorConfig(((RoomSendGiftView) parent).getActivity());
                config.normalImageResId = R.drawable.ic_pager_indicator_gray_circle;
                config.selectedImageResId = R.drawable.ic_pager_indicator_white_rect;
                // A normal dot is 5x5dp; a selected one widens to 15dp at the same 5dp height,
                // with a 5dp margin.
                config.normalWidth = AnimUtil.dpToPx(5f);
                config.selectedWidth = AnimUtil.dpToPx(15f);
                config.normalHeight = AnimUtil.dpToPx(5f);
                config.selectedHeight = AnimUtil.dpToPx(5f);
                config.margin = AnimUtil.dpToPx(5f);
                indicator.setIndicatorConfig(config);
                return indicator;
            default:
                // Kind 0, which the pager indicator's constructor uses, lands here.
                indicator = new ImageIndicatorItem(((GiftPanel) parent).getActivity());
                config = new ImageIndicatorConfig(((GiftPanel) parent).getActivity());
                config.normalImageResId = R.drawable.ic_pager_indicator_gray_circle;
                config.selectedImageResId = R.drawable.ic_pager_indicator_white_rect;
                config.normalWidth = AnimUtil.dpToPx(5f);
                config.selectedWidth = AnimUtil.dpToPx(15f);
                config.normalHeight = AnimUtil.dpToPx(5f);
                config.selectedHeight = AnimUtil.dpToPx(5f);
                config.margin = AnimUtil.dpToPx(5f);
                indicator.setIndicatorConfig(config);
                return indicator;
        }
    }
}
