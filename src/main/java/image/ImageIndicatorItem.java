/*
 * Keeps the item's drawable and layout size in step with its selection. onSelectChanged records
 * the state and applies the matching image, size and side margins, and setIndicatorConfig reruns
 * it so a new config shows at once.
 */
package image;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import item.IndicatorItem;

/**
 * A page indicator item drawn as an image: the config gives the drawable and size for the normal
 * and the selected state, and the item switches between them when its page's selection changes.
 */
public class ImageIndicatorItem extends ImageView implements IndicatorItem {
    private ImageIndicatorConfig config;
    private boolean selected;

    public ImageIndicatorItem(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_XY);
    }

    public ImageIndicatorConfig getIndicatorConfig() {
        // The default config is created lazily, so this never returns null, even after a null
        // config was set.
        if (config == null) {
            config = new ImageIndicatorConfig(getContext());
        }
        return config;
    }

    public void setIndicatorConfig(ImageIndicatorConfig config) {
        this.config = config;
        onSelectChanged(selected);
    }

    @Override
    public void onSelectChanged(boolean selected) {
        this.selected = selected;
        ImageIndicatorConfig c = getIndicatorConfig();
        int resId = selected ? c.selectedImageResId : c.normalImageResId;
        // An id of 0 keeps the current image; the default config sets no drawables.
        if (resId != 0) {
            setImageResource(resId);
        }
        int width = selected ? c.selectedWidth : c.normalWidth;
        int height = selected ? c.selectedHeight : c.normalHeight;
        ViewGroup.LayoutParams params = getLayoutParams();
        // Fresh margin params with the target size are used when the view has none yet.
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        // The margin is split with integer division: 4dp at density 2 is 8px, giving 4px on each
        // side. Params of other types get no margins.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = c.margin / 2;
            ((ViewGroup.MarginLayoutParams) params).rightMargin = c.margin / 2;
        }
        setLayoutParams(params);
    }
}
