/*
 * Receives camera-motion samples as a time and three floats, plus a reset signal.
 */
package app.gl;

public interface FrameListener {
    void onCameraMotion(long j, float[] fArr);

    void onReset();
}
