package styleable;

import fdjskt.lmxeye.rnwaqr.R;

/**
 * Attribute sets read by the app's custom layout behaviours.
 */
public final class Styleables {
    /**
     * Bottom sheet behaviour attributes, by index: 6 behavior_hideable, 7 behavior_peekHeight,
     * 9 behavior_skipCollapsed; the others are the remaining bottom sheet options.
     */
    public static final int[] BOTTOM_SHEET_BEHAVIOR = {
            R.attr.behavior_draggable,
            R.attr.behavior_expandedOffset,
            R.attr.behavior_fitToContents,
            R.attr.behavior_halfExpandedRatio,
            R.attr.behavior_saveFlags,
            R.attr.behavior_significantVelocityThreshold,
            R.attr.behavior_hideable,
            R.attr.behavior_peekHeight,
            R.attr.gestureInsetBottomIgnored,
            R.attr.behavior_skipCollapsed,
    };

    /**
     * Private so the class only serves its arrays; code reads them by index, so keep the element
     * order.
     */
    private Styleables() {
    }
}
