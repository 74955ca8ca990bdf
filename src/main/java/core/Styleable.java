package core;

import fdjskt.lmxeye.rnwaqr.R;

/**
 * Attribute sets read by the app's custom views.
 */
public final class Styleable {
    /**
     * Outlined text view attributes, by index: 0 text size, 1 text colour, 2 shadow colour,
     * 3 shadow dx, 4 shadow dy, 5 shadow radius, 6 elevation, 7 outline (stroke) colour,
     * 8 outline (stroke) width. The ids ascend, as obtainStyledAttributes needs.
     */
    public static final int[] textViewOutline = {
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.elevation,
            R.attr.strokeColor,
            R.attr.strokeWidth,
    };

    private Styleable() {
    }
}
