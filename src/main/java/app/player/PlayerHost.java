package app.player;

/**
 * A screen that owns the live stream player; its {@link PlaybackListener} calls back here.
 */
public interface PlayerHost {

    /** (Re)creates the player for the current stream and starts playing. */
    void initPlayer();

    /** Stops and releases the player. */
    void releasePlayer();
}
