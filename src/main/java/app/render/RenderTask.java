package app.render;

/** Something drawn on request: update() brings it up to date (e.g. latches the newest frame). */
public interface RenderTask {
    void update();
}
