package crash;

/**
 * Holds the one crash reporter client of the process (the Bugsnag singleton).
 */
public final class ChipSpacingDecoration {
    public static final Object lock = new Object();
    public static CrashClient instance;

    private ChipSpacingDecoration() {
    }

    public static CrashClient getInstance() {
        // Reads the field once, so the null check and the returned value refer to the same client;
        // throws until instance is set.
        CrashClient client = instance;
        if (client == null) {
            throw new IllegalStateException("You must call Bugsnag.start before any other Bugsnag methods");
        }
        return client;
    }
}
