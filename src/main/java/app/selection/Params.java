package app.selection;

/** Track selection limits: the viewport the video is shown in, and the preferred audio language. */
public final class Params {
    /** Viewport size in pixels; Integer.MAX_VALUE means no limit. */
    public final int width;
    public final int height;
    /** Whether the viewport may turn (so a landscape video fits a portrait viewport turned). */
    public final boolean rotatable;
    /**
     * Null means no language preference.
     */
    public final String preferredLanguage;
    public final int maxVideoBitrate;

    public Params() {
        // Defaults: no viewport or bitrate limit, rotation allowed, no preferred language.
        this(Integer.MAX_VALUE, Integer.MAX_VALUE, true, null, Integer.MAX_VALUE);
    }

    public Params(int width, int height, boolean rotatable, String preferredLanguage, int maxVideoBitrate) {
        this.width = width;
        this.height = height;
        this.rotatable = rotatable;
        this.preferredLanguage = preferredLanguage;
        this.maxVideoBitrate = maxVideoBitrate;
    }
}
