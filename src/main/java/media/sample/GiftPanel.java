package media.sample;

/** Where a loader puts what it loaded from a {@link Source}. */
public interface GiftPanel {
    /**
     * Gets whatever the loader produced; its type is not fixed here.
     */
    void onLoaded(Object result);
}
