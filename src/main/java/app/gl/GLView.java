/*
 * Shows video on a sphere through OpenGL ES 2: the renderer draws what the frame sink gives, and
 * one touch tracker serves both as the touch listener and as an input of the orientation listener.
 * Sensor registration is kept in step with two flags: it should be on only while active, attached
 * and a sensor exists, and listening records whether it actually is. setActive and attaching
 * recheck this through updateOrientationListener; detaching unregisters directly.
 */
package app.gl;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

/**
 * A GL view showing video on a sphere: the scene turns with the device's orientation sensor and
 * with drags; taps are clicks. While inactive, rendering is paused and the sensor is not read.
 */
public class GLView extends GLSurfaceView {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final SceneRenderer renderer;
    public final BaccaratClickListener touchTracker;
    private final SensorManager sensorManager;
    private final Sensor orientationSensor;
    private final OrientationSensorListener orientationListener;
    private boolean active = true;
    private boolean listening;

    public GLView(Context context, FrameSink frameSink) {
        super(context);
        renderer = new SceneRenderer(this, frameSink);
        touchTracker = new BaccaratClickListener(context, renderer);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Prefers the game rotation vector and falls back to the plain one; with neither,
        // orientationSensor stays null and the view never listens.
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);
        if (sensor == null && sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        }
        orientationSensor = sensor;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        orientationListener = new OrientationSensorListener(windowManager.getDefaultDisplay(), touchTracker, renderer);
        // GLSurfaceView needs the client version set before setRenderer.
        setEGLContextClientVersion(2);
        setRenderer(renderer);
        setOnTouchListener(touchTracker);
    }

    /** Starts or stops rendering and orientation tracking. */
    public void setActive(boolean active) {
        // Makes repeated calls with the same value no-ops, so onResume or onPause never runs twice
        // in a row.
        if (this.active == active) {
            return;
        }
        this.active = active;
        if (active) {
            onResume();
        } else {
            onPause();
        }
        updateOrientationListener();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateOrientationListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listening) {
            sensorManager.unregisterListener(orientationListener);
            // Cleared so that a later attach registers again.
            listening = false;
        }
    }

    private void updateOrientationListener() {
        boolean shouldListen = active && orientationSensor != null && isAttachedToWindow();
        // For example, active with a sensor but detached gives false; attaching turns it true and
        // registers once.
        if (shouldListen == listening) {
            return;
        }
        if (shouldListen) {
            sensorManager.registerListener(orientationListener, orientationSensor, SensorManager.SENSOR_DELAY_FASTEST);
        } else {
            sensorManager.unregisterListener(orientationListener);
        }
        listening = shouldListen;
    }
}
