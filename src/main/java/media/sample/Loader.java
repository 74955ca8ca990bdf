package media.sample;

/** Loads a url, handing the result to the target or the failure to the listener. */
public interface Loader {
    /**
     * Success goes to target and failure goes to listener.
     */
    void load(String url, GiftPanel target, PanelClickListener listener);
}
