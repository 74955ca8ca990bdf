package app.crash;

/** Limits the crash reporter works with, read once when it starts. */
public final class Settings {
    public final int maxBreadcrumbs;
    public final int maxPersistedEvents;
    public final int maxPersistedSessions;
    public final long launchDurationMillis;

    public Settings(int maxBreadcrumbs, int maxPersistedEvents, int maxPersistedSessions, long launchDurationMillis) {
        this.maxBreadcrumbs = maxBreadcrumbs;
        this.maxPersistedEvents = maxPersistedEvents;
        this.maxPersistedSessions = maxPersistedSessions;
        this.launchDurationMillis = launchDurationMillis;
    }
}
