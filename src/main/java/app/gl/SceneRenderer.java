/*
 * GLSurfaceView renderer that builds a model-view-projection matrix from sensor orientation, touch
 * yaw and pitch. When the surface is created, it asks the FrameSink for a SurfaceTexture and posts
 * it to the view's main handler. Each frame combines pitch × (sensor × yaw), applies the
 * projection and hands the result to the FrameSink to draw. Orientation updates and the touch
 * listener write the matrices under this object's lock, and onDrawFrame reads them under the same
 * lock.
 */
package app.gl;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import app.dispatch.DispatchTask;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class SceneRenderer implements GLSurfaceView.Renderer, OrientationListener {
    public final FrameSink callback;
    public float pitch;
    public float roll;
    public final float[] tempMatrix = new float[16];
    public final GLView view;
    public final float[] mvpMatrix = new float[16];
    public final float[] pitchMatrix = new float[16];
    public final float[] sensorMatrix = new float[16];
    public final float[] projectionMatrix = new float[16];
    public final float[] viewMatrix = new float[16];
    public final float[] yawMatrix = new float[16];

    public SceneRenderer(GLView gLView, FrameSink frameSink) {
        this.view = gLView;
        this.callback = frameSink;
        Matrix.setIdentityM(this.sensorMatrix, 0);
        Matrix.setIdentityM(this.pitchMatrix, 0);
        Matrix.setIdentityM(this.yawMatrix, 0);
        // Roll starts at pi until the first orientation update arrives.
        this.roll = 3.1415927f;
    }

    @Override
    public final synchronized void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        GLView gLView = this.view;
        SurfaceTexture surfaceTexture = this.callback.createSurfaceTexture();
        gLView.mainHandler.post(new DispatchTask(13, gLView, surfaceTexture));
    }

    @Override
    public final void onSurfaceChanged(GL10 gl10, int i, int i2) {
        GLES20.glViewport(0, 0, i, i2);
        float f = ((float) i) / ((float) i2);
        // vertical field of view that keeps 90 degrees horizontally on wide screens
        float fieldOfView;
        // On wide screens the vertical angle shrinks so the horizontal one stays 90°: for
        // 1920x1080, aspect 1.778, atan(1/1.778) = 29.4°, giving 58.7°. Square and portrait
        // screens use 90° vertically.
        if (f > 1.0f) {
            fieldOfView = (float) (Math.toDegrees(Math.atan(Math.tan(Math.toRadians(45.0d)) / ((double) f))) * 2.0d);
        } else {
            fieldOfView = 90.0f;
        }
        Matrix.perspectiveM(this.projectionMatrix, 0, fieldOfView, f, 0.1f, 100.0f);
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        synchronized (this) {
            Matrix.multiplyMM(this.tempMatrix, 0, this.sensorMatrix, 0, this.yawMatrix, 0);
            Matrix.multiplyMM(this.viewMatrix, 0, this.pitchMatrix, 0, this.tempMatrix, 0);
        }
        // The projection is read outside the lock because onSurfaceChanged and onDrawFrame both
        // run on the GL thread.
        Matrix.multiplyMM(this.mvpMatrix, 0, this.projectionMatrix, 0, this.viewMatrix, 0);
        this.callback.drawFrame(this.mvpMatrix);
    }

    @Override
    public final synchronized void onOrientationChanged(float[] fArr, float f) {
        // Copied because the sender reuses its array for the next event.
        System.arraycopy(fArr, 0, this.sensorMatrix, 0, this.sensorMatrix.length);
        this.roll = -f;
        // Rebuilding with the new roll keeps the pitch axis turning with the device.
        Matrix.setRotateM(this.pitchMatrix, 0, -this.pitch, (float) Math.cos((double) this.roll), (float) Math.sin((double) this.roll), 0.0f);
    }
}
