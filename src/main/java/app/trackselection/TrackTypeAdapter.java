package app.trackselection;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.selection.TrackSelection;

/**
 * The track list of one type in the player's settings: type 0 lists audio tracks (with an "auto"
 * row), any other type text tracks (with a "none" row).
 */
public final class TrackTypeAdapter extends TrackSelectionAdapter {
    public final TrackSelectionDialog host;
    /** The view whose player the selection is read from (the same settings view). */
    public final TrackSelectionDialog tabController;
    public final int type;

    public TrackTypeAdapter(TrackSelectionDialog host, int type) {
        super(host);
        this.host = host;
        // tabController always refers to the same view as host.
        this.tabController = host;
        this.type = type;
    }

    /** Shows these tracks. */
    public void init(List<TrackItem> trackItems) {
        // The list is stored, not copied, and the whole list is redrawn.
        this.tracks = trackItems;
        notifyDataSetChanged();
    }

    /** True when the selection overrides one of the listed groups (so "auto" is not in effect). */
    public boolean isAutoSelected(TrackSelection selection) {
        for (Object item : tracks) {
            // Overrides are keyed by the group's id.
            if (selection.overrides.containsKey(((TrackItem) item).trackGroup.id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders must be TrackViewHolder instances; any other type fails with a
        // ClassCastException.
        bindTrackItem((TrackViewHolder) holder, position);
    }
}
