package media.sample;

/**
 * A listener that receives source info refresh updates.
 */
public interface SourceListener {

    /**
     * Called when source info has been refreshed.
     *
     * @param source A {@link SerializerFeature} with the source's latest info.
     */
    void onSourceInfoRefreshed(com.google.android.exoplayer2.Timeline source);
}
