package spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The surface a 360° video view renders into, and the players that draw on it. When the view makes
 * a new texture, every listed player is switched to the new surface and the old one is released.
 */
public final class SurfaceOutput {
    public SurfaceTexture texture;
    public Surface surface;
    /** The players (component listeners) drawing on this output. */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
