package playback;

import media.SimplePlayer;

/**
 * The live room's video player, built from a {@link PlayerBuilder}.
 */
public class VideoPlayer extends SimplePlayer {

    public VideoPlayer(PlayerBuilder builder) {
        // Everything is configured on the builder before this call.
        super(builder);
    }
}
