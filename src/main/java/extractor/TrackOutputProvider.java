package extractor;

/**
 * Hands out one {@link TrackOutput} per track id (the same output for the same id).
 */
public interface TrackOutputProvider {

    /** The output for track id, whose type is a track type such as 1 audio, 2 video, 3 text. */
    TrackOutput track(int id, int type);
}
