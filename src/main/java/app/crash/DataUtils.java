package app.crash;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Fragment helpers. */
public final class DataUtils {
    private DataUtils() {
    }

    /**
     * Starts a transaction on {@code manager}. {@code owner} is the manager the caller belongs to
     * and must not be null.
     */
    public static FragmentTransaction beginTransaction(FragmentManager owner, FragmentManager manager) {
        if (owner == null) {
            throw new NullPointerException("owner");
        }
        return manager.beginTransaction();
    }
}
