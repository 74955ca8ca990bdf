package playback;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.common.base.Supplier;

/**
 * Collects the pieces of a player (track selector, load control) before it is built; set
 * buildCalled once the player is made, after which the builder must not be changed.
 */
public final class PlayerBuilder {
    public final Context context;
    /** Supplies the TrackSelector; null keeps ExoPlayer's default. */
    public Supplier<?> trackSelectorSupplier;
    /** Supplies the LoadControl; null keeps ExoPlayer's default. */
    public Supplier<?> loadControlSupplier;
    public boolean buildCalled;

    public PlayerBuilder(Context context) {
        this.context = context;
    }

    /** Builds the ExoPlayer with the supplied track selector and load control. */
    public ExoPlayer buildExoPlayer() {
        // Each call builds a new player and asks the suppliers again.
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        if (trackSelectorSupplier != null) {
            // The cast throws ClassCastException if the supplier yields anything else; a
            // ConstantSupplier of kind 0 holds the selector.
            builder.setTrackSelector((TrackSelector) trackSelectorSupplier.get());
        }
        if (loadControlSupplier != null) {
            // A ConstantSupplier of kind 1 holds the load control, for example a
            // LoadControlConfig.
            builder.setLoadControl((LoadControl) loadControlSupplier.get());
        }
        return builder.build();
    }
}
