package core;

import fdjskt.lmxeye.rnwaqr.R;

/**
 * Attribute sets read by the app's custom views.
 */
public final class Styleable {
    /**
     * Outlined text view attributes, by index: 0 shadow colour, 1 shadow dx, 2 shadow dy,
     * 3 shadow radius, 4 outline (stroke) colour, 5 outline (stroke) width, 6 text colour,
     * 7 text size, 8 elevation.
     */
    public static final int[] textViewOutline = {
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            R.attr.strokeColor,
            R.attr.strokeWidth,
            android.R.attr.textColor,
            android.R.attr.textSize,
            android.R.attr.elevation,
    };

    /**
     * Constants only. The views read textViewOutline by index, so reordering its entries shifts
     * every index.
     */
    private Styleable() {
    }
}
