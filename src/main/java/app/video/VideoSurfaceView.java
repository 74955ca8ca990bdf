package app.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import app.crash.TaggedRunnable;
import app.playback.SurfaceListener;

/**
 * GL view that renders video into its own SurfaceTexture. Players attach through
 * {@link SurfaceListener}s; on detach the surface is released on the main thread (TaggedRunnable
 * tag 13), after every player has been detached from it.
 */
public class VideoSurfaceView extends GLSurfaceView {
    /**
     * Copy-on-write lets listeners be added or removed while a surface change is looping over
     * them.
     */
    public final CopyOnWriteArrayList<SurfaceListener> surfaceListeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VideoSurfaceView(Context context) {
        this(context, null);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSurfaceListener(SurfaceListener listener) {
        surfaceListeners.add(listener);
        // A listener added late gets the current surface at once instead of waiting for the next
        // texture.
        if (surface != null) {
            listener.onSurfaceChanged(surface);
        }
    }

    public void removeSurfaceListener(SurfaceListener listener) {
        surfaceListeners.remove(listener);
    }

    /** Called from the GL thread once the texture exists: wraps it and hands it to the players. */
    public void onSurfaceTextureAvailable(final SurfaceTexture texture) {
        // Moves to the main thread, so surface, surfaceTexture and the listener calls are only
        // touched there.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                SurfaceTexture oldTexture = surfaceTexture;
                Surface oldSurface = surface;
                surfaceTexture = texture;
                surface = new Surface(texture);
                for (SurfaceListener listener : surfaceListeners) {
                    listener.onSurfaceChanged(surface);
                }
                // The old texture and surface are released only after every listener has switched
                // to the new surface, so no player is left drawing into a released one.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // The release is posted, so it runs on the main thread after this detach pass.
        mainHandler.post(new TaggedRunnable(13, this));
        super.onDetachedFromWindow();
    }
}
