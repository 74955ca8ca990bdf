/*
 * Receives a 4x4 orientation matrix and one angle from orientation updates.
 */
package app.gl;

public interface OrientationListener {
    void onOrientationChanged(float[] fArr, float f);
}
