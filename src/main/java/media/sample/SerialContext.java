package media.sample;

/** Where a sample's data lies in the sample queue: its size, absolute position and encryption. */
public final class SerialContext {
    public int size;
    public long position;
    /** The sample's encryption data (TrackCryptoData), or null when it is not encrypted. */
    public Object cryptoData;

    /**
     * Clears every field so that one instance can be reused for the next sample.
     */
    public void reset() {
        size = 0;
        position = 0;
        cryptoData = null;
    }
}
