package app.playback;

import android.media.MediaPlayer;
import android.view.Surface;

/**
 * Connects a player to the surface of a video view: the view calls {@link #onSurfaceChanged} when
 * its surface is created and the player is detached before the surface is released.
 */
public class SurfaceListener {
    public final MediaPlayer player;

    public SurfaceListener(MediaPlayer player) {
        this.player = player;
    }

    /** Gives the new surface (or null) to the player. */
    public void onSurfaceChanged(Surface surface) {
        // A null surface detaches the player, which must happen before the view releases its
        // surface.
        player.setSurface(surface);
    }
}
