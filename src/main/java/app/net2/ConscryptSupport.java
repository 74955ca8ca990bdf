/*
 * Static helpers for checking whether Conscrypt is usable and at least version 2.1.
 */
package app.net2;

import org.conscrypt.Conscrypt;

public abstract class ConscryptSupport {

    /**
     * Compares major, then minor, then patch: 3.0.0 and 2.1.0 pass, 2.0.9 fails.
     */
    public static boolean isConscryptAtLeast21() {
        Conscrypt.Version version = Conscrypt.version();
        if (version.major() > 2) {
            return true;
        }
        if (version.major() < 2) {
            return false;
        }
        if (version.minor() > 1) {
            return true;
        }
        if (version.minor() < 1) {
            return false;
        }
        return version.patch() >= 0;
    }

    public static boolean isAvailable() {
        return Conscrypt.isAvailable();
    }
}
