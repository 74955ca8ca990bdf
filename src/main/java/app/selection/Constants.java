package app.selection;

import app.crash.OrderedComparator;
import app.ordering.Order;

/** The value orders track selection ranks with. */
public final class Constants {
    /** Orders values ascending, with -1 (unknown) before everything else. */
    public static final Order<Integer> defaultOrder = Order.from(new OrderedComparator(10));
    /** Treats all values as equal. */
    public static final Order<Integer> EMPTY = Order.from(new OrderedComparator(11));

    private Constants() {
    }

    /** Whether the support flags say the format can be played (4 is "handled"). */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        // Only the low three bits count: 12 & 7 is 4, so 12 is supported. A value of 3 is accepted
        // only with allowExceedsCapabilities.
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }
}
