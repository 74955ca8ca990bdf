package layout;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays tab chips out in a single scrolling row or column (a linear layout manager that needs no
 * context).
 */
public class ChipSpacingDecoration extends LinearLayoutManager {
    public ChipSpacingDecoration(int orientation) {
        // No context is passed; false keeps items in adapter order, not reversed.
        super(null, orientation, false);
    }
}
