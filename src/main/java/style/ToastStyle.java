package style;

import android.content.Context;
import android.util.TypedValue;

/**
 * Sizes of the app's toast: text size, padding and corner radius, in pixels for the given context's
 * display.
 */
public class ToastStyle {
    private final Context context;

    public ToastStyle(Context context) {
        this.context = context;
    }

    /**
     * Converts dp to pixels for this display's density; 24dp is 72px at density 3.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                this.context.getResources().getDisplayMetrics());
    }

    /** Text size in pixels (14sp). */
    public float getTextSize() {
        // sp follows the user's font scale as well as the density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f,
                this.context.getResources().getDisplayMetrics());
    }

    /** Left and right padding in pixels (24dp). */
    public int getHorizontalPadding() {
        // The int cast drops the fraction; 24dp at density 1.33 is 31.92, giving 31.
        return (int) dp(24f);
    }

    /** Top and bottom padding in pixels (16dp). */
    public int getVerticalPadding() {
        return (int) dp(16f);
    }

    /** Corner radius of the background in pixels (10dp). */
    public float getCornerRadius() {
        return dp(10f);
    }
}
