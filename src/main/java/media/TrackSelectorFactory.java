/*
 * Turns a context and a mode number into an ExoPlayer track selector. The mode is read only when
 * build runs, and each call returns a new selector.
 */
package media;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;

/**
 * Makes the player's track selector. Mode 0 selects adaptively with default parameters; any other
 * mode picks fixed tracks.
 */
public final class TrackSelectorFactory {
    public final Context context;
    public final int mode;

    public TrackSelectorFactory(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public TrackSelector build() {
        // Mode 0 hands the selector an adaptive selection factory, so it may switch between a
        // group's tracks during playback.
        if (mode == 0) {
            return new DefaultTrackSelector(context, new AdaptiveTrackSelection.Factory());
        }
        DefaultTrackSelector selector = new DefaultTrackSelector(context);
        // Any other mode, e.g. 1 or -1, starts from the selector's current parameters and sets
        // only the flag that forces the highest supported bitrate.
        selector.setParameters(selector.buildUponParameters().setForceHighestSupportedBitrate(true));
        return selector;
    }
}
