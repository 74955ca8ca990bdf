package u3869;

import java.util.Collections;
import java.util.Set;

/**
 * Collection builders.
 */
public final class u2c08_2 {
    private u2c08_2() {
    }

    /** An immutable set holding just the element. */
    public static <T> Set<T> 㯆(T element) {
        return Collections.singleton(element);
    }
}
