package app.crash;

/** The app state recorded with reports: whether it is in the foreground and the current screen. */
public final class BaccaratGame {
    public volatile boolean inForeground;
    public volatile String activeScreen;
    public volatile long foregroundSince;

    public void setForeground(boolean inForeground, String screen) {
        // foregroundSince is reset only on a change from background to foreground. Repeated
        // foreground calls keep the first time, while activeScreen always updates.
        if (inForeground && !this.inForeground) {
            foregroundSince = System.currentTimeMillis();
        }
        this.inForeground = inForeground;
        this.activeScreen = screen;
    }
}
