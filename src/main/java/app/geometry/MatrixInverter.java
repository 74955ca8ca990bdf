package app.geometry;

import android.opengl.Matrix;

/** 4x4 matrix helpers. */
public final class MatrixInverter {
    private MatrixInverter() {
    }

    /**
     * Writes the inverse of {@code source} into {@code target}. A rotation matrix (as the sensor
     * gives) is inverted exactly; a singular matrix leaves the transpose, the rotation inverse.
     */
    public static void invert(float[] target, float[] source) {
        if (!Matrix.invertM(target, 0, source, 0)) {
            Matrix.transposeM(target, 0, source, 0);
        }
    }
}
