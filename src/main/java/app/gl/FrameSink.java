package app.gl;

import android.graphics.SurfaceTexture;

/** What a GL scene draws: makes the texture video frames go to, and draws it each frame. */
public interface FrameSink {
    /** Called on the GL thread once the surface exists. */
    SurfaceTexture createSurfaceTexture();

    /** Draws the current frame with the given model-view-projection matrix. */
    void drawFrame(float[] mvpMatrix);
}
