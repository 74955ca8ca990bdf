package app.room.anim;

import java.io.File;

import app.api2.ServiceProvider;
import app.wire.adapter.SoundEntity;

/**
 * A decoded SVGA animation (the app's copy of SVGAVideoEntity): the movie read from the file and
 * the cache folder its resources belong to.
 */
public final class ImageSource {
    public final SoundEntity movie;
    public final File cacheDir;
    public boolean prepared;

    public ImageSource(SoundEntity movie, File cacheDir) {
        this.movie = movie;
        this.cacheDir = cacheDir;
    }

    /**
     * Prepares the animation for playing and then runs the completion (which hands the animation
     * to its callback). Preparing happens once; later calls complete at once.
     */
    public final void load(ServiceProvider completion) {
        // prepared is set before the completion runs. A null completion only marks the item as
        // prepared.
        prepared = true;
        if (completion != null) {
            completion.getService();
        }
    }
}
