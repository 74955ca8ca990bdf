package app.player;

import app.selection.TrackSelection;

/** A player whose track selection settings can be read and changed. */
public interface Player extends PlayerWrapper {
    /** The current track selection settings. */
    TrackSelection getTrackSelections();

    /** The settings as the selection rows show them (the same settings). */
    default TrackSelection getSelectionState() {
        // Delegates, so the selection rows and getTrackSelections read the same settings unless an
        // implementation overrides this.
        return getTrackSelections();
    }

    /**
     * Takes a whole TrackSelection; callers pass the full settings, not a single changed row.
     */
    void setSelection(TrackSelection selection);
}
