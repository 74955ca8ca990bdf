package loader;

/**
 * Listener for a fragment's resume and pause, so the host can forward them to views that must
 * follow the fragment's visibility (e.g. pausing a refresh animation).
 */
public abstract class ImageLoader {

    /** Called when the fragment is resumed. */
    public abstract void onFragmentResume();

    /** Called when the fragment is paused. */
    public abstract void onFragmentPause();
}
