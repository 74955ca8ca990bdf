package app.trackselection;

import java.util.ArrayList;

/** Wire's list helper: a fresh mutable list that a message decoder collects repeated fields in. */
public final class u3e8c_2 {
    private u3e8c_2() {
    }

    /** A new, empty, mutable list, typed as the list the decoder declares. */
    @SuppressWarnings("unchecked")
    public static <T> T ࡪ() {
        return (T) new ArrayList<Object>();
    }
}
