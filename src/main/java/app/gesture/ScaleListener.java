package app.gesture;

/** Told the new scale each time a pinch changes it. */
public interface ScaleListener {
    void onScale(float scale);
}
