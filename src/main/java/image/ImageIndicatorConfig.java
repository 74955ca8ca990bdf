package image;

import android.content.Context;

/**
 * How an image page indicator item looks: the drawable and size (in pixels) when its page is not
 * selected and when it is, and the margin between items. Sizes default to 8dp, the margin to 4dp.
 */
public final class ImageIndicatorConfig {
    /**
     * Both resource ids stay 0, which is no valid resource, until they are set.
     */
    public int normalImageResId;
    public int selectedImageResId;
    public int normalWidth;
    public int normalHeight;
    public int selectedWidth;
    public int selectedHeight;
    public int margin;

    public ImageIndicatorConfig(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds dp to pixels: at density 1.33, 8dp gives 11 px and 4dp gives 5 px.
        int size = (int) (8 * density + 0.5f);
        normalWidth = size;
        normalHeight = size;
        selectedWidth = size;
        selectedHeight = size;
        margin = (int) (4 * density + 0.5f);
    }
}
