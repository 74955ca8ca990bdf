package u3c2e;

import u2134.u3e38;

/**
 * Range builders.
 */
public final class u1b87_2 {
    private u1b87_2() {
    }

    /** The range from..until-1 (empty when until <= from). */
    public static u3e38 㖴(int from, int until) {
        if (until <= Integer.MIN_VALUE) {
            return new u3e38(1, 0);
        }
        return new u3e38(from, until - 1);
    }
}
