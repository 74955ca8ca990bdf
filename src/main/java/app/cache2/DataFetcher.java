package app.cache2;

/** One way of getting data for a load (from the resource cache, the data cache or the source). */
public interface DataFetcher {
    /** Starts the next attempt; false when there is nothing (more) to try. */
    boolean startNext();

    /**
     * Stops the attempt in progress, if there is one.
     */
    void cancel();
}
