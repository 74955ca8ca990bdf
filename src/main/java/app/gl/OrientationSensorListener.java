/*
 * Turns rotation-vector sensor events into an orientation matrix relative to the first reading.
 * Each event builds a rotation matrix, remaps it for the display rotation and the camera, and
 * takes the third angle from getOrientation. The matrix is then rotated 90° about X and multiplied
 * by the inverse saved on the first event, so the first pose comes out as identity. Every listener
 * gets the same sensorMatrix array, which the next event overwrites.
 */
package app.gl;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

import app.geometry.MatrixInverter;

public final class OrientationSensorListener implements SensorEventListener {
    public final float[] sensorMatrix = new float[16];
    public final float[] remappedMatrix = new float[16];
    public final float[] baseMatrix = new float[16];
    public final Display display;
    public boolean initialized;
    public final OrientationListener[] listeners;
    public final float[] orientationAngles = new float[3];

    public OrientationSensorListener(Display display, OrientationListener... orientationListenerArr) {
        this.display = display;
        this.listeners = orientationListenerArr;
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        SensorManager.getRotationMatrixFromVector(this.sensorMatrix, sensorEvent.values);
        int rotation = this.display.getRotation();
        // first adjust for the display rotation, then remap the axes for the camera
        if (rotation == 0) {
            SensorManager.remapCoordinateSystem(this.sensorMatrix, 1, 131, this.remappedMatrix);
        } else {
            if (rotation == 1) {
                System.arraycopy(this.sensorMatrix, 0, this.remappedMatrix, 0, this.remappedMatrix.length);
                SensorManager.remapCoordinateSystem(this.remappedMatrix, 2, 129, this.sensorMatrix);
                SensorManager.remapCoordinateSystem(this.sensorMatrix, 1, 131, this.remappedMatrix);
            } else if (rotation == 2) {
                System.arraycopy(this.sensorMatrix, 0, this.remappedMatrix, 0, this.remappedMatrix.length);
                SensorManager.remapCoordinateSystem(this.remappedMatrix, 129, 130, this.sensorMatrix);
                SensorManager.remapCoordinateSystem(this.sensorMatrix, 1, 131, this.remappedMatrix);
            } else if (rotation == 3) {
                System.arraycopy(this.sensorMatrix, 0, this.remappedMatrix, 0, this.remappedMatrix.length);
                SensorManager.remapCoordinateSystem(this.remappedMatrix, 130, 1, this.sensorMatrix);
                SensorManager.remapCoordinateSystem(this.sensorMatrix, 1, 131, this.remappedMatrix);
            } else {
                // A display rotation outside 0 to 3 throws.
                throw new IllegalStateException();
            }
        }
        SensorManager.getOrientation(this.remappedMatrix, this.orientationAngles);
        // The angle comes from the remapped matrix, while the matrix sent on is built from
        // sensorMatrix.
        float f = this.orientationAngles[2];
        Matrix.rotateM(this.sensorMatrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        // The inverse of the first pose is captured once and never refreshed.
        if (!this.initialized) {
            MatrixInverter.invert(this.baseMatrix, this.sensorMatrix);
            this.initialized = true;
        }
        // The copy is needed because Matrix.multiplyMM gives undefined results when the output
        // overlaps an input.
        System.arraycopy(this.sensorMatrix, 0, this.remappedMatrix, 0, this.remappedMatrix.length);
        Matrix.multiplyMM(this.sensorMatrix, 0, this.remappedMatrix, 0, this.baseMatrix, 0);
        for (OrientationListener orientationListener : this.listeners) {
            orientationListener.onOrientationChanged(this.sensorMatrix, f);
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }
}
