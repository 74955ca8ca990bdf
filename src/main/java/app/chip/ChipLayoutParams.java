/*
 * Margin layout params built from XML attributes, copied from other params, or given default
 * sizes.
 */
package app.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ChipLayoutParams extends ViewGroup.MarginLayoutParams {
    public ChipLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ChipLayoutParams() {
        // -2 is WRAP_CONTENT, for both width and height.
        super(-2, -2);
    }

    public ChipLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
