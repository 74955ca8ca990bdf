package video;

/** A decoded video size in pixels: kind is the width, host the height. */
public final class BetAccountListCallback {
    public final int kind;
    public final int host;

    public BetAccountListCallback(int width, int height) {
        this.kind = width;
        this.host = height;
    }
}
