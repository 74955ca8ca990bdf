/*
 * Turns touch drags into view rotation for the scene renderer and passes taps on as clicks of the
 * renderer's view. onDown records the touch point. Each onScroll turns the move since the last
 * event into rotation, rotates it by the latest yaw from orientation updates, clamps the pitch and
 * writes the pitch and yaw matrices into the renderer. It does that under the renderer's lock,
 * which onDrawFrame also takes.
 */
package app.gl;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class BaccaratClickListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationListener {
    public final PointF lastTouch = new PointF();
    public final GestureDetector gestureDetector;
    public final SceneRenderer renderer;
    public final PointF rotation = new PointF();
    /**
     * Pixels of drag per unit of angle: a 50-pixel move changes the angle by 2.
     */
    public final float sensitivity;
    public volatile float yaw;

    public BaccaratClickListener(Context context, SceneRenderer sceneRenderer) {
        this.renderer = sceneRenderer;
        this.sensitivity = 25.0f;
        this.gestureDetector = new GestureDetector(context, this);
        // Starts at pi until the first orientation update replaces it.
        this.yaw = 3.1415927f;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Deltas are measured from the previous event, not from the gesture start, because
        // lastTouch moves on every scroll.
        float f3 = (motionEvent2.getX() - this.lastTouch.x) / this.sensitivity;
        float y = (motionEvent2.getY() - this.lastTouch.y) / this.sensitivity;
        this.lastTouch.set(motionEvent2.getX(), motionEvent2.getY());
        // the drag is rotated by the current yaw before it is added to the view rotation
        double currentYaw = this.yaw;
        float cos = (float) Math.cos(currentYaw);
        float sin = (float) Math.sin(currentYaw);
        PointF pointF = this.rotation;
        pointF.x -= (cos * f3) - (sin * y);
        pointF.y += (cos * y) + (sin * f3);
        // Pitch is kept within -45 to 45, so a value of 50 becomes 45; the yaw angle in x is left
        // unbounded.
        this.rotation.y = Math.max(-45.0f, Math.min(45.0f, this.rotation.y));
        SceneRenderer sceneRenderer = this.renderer;
        PointF pointF2 = this.rotation;
        synchronized (sceneRenderer) {
            sceneRenderer.pitch = pointF2.y;
            // The pitch axis lies in the horizontal plane at angle roll, matching how
            // SceneRenderer rebuilds this matrix on orientation changes.
            Matrix.setRotateM(sceneRenderer.pitchMatrix, 0, -sceneRenderer.pitch, (float) Math.cos((double) sceneRenderer.roll), (float) Math.sin((double) sceneRenderer.roll), 0.0f);
            Matrix.setRotateM(sceneRenderer.yawMatrix, 0, -pointF2.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return this.renderer.view.performClick();
    }

    @Override
    public final void onOrientationChanged(float[] fArr, float f) {
        // Stored negated; only the next onScroll reads it.
        this.yaw = -f;
    }
}
