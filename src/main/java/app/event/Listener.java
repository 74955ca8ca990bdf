package app.event;

/** Told when an animation starts, ends and repeats. */
public interface Listener {
    void onStart();

    void onEnd();

    void onRepeat();
}
