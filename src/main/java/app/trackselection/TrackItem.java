package app.trackselection;

import app.trackselection.model.TrackGroup;

/** One row of a track list: a track of a group, with the name shown for it. */
public final class TrackItem {
    public final TrackGroup trackGroup;
    public final int trackIndex;
    /** The group and index as a pair, as the selection is set per group and track type. */
    public final BaseData setTrackGroup;
    public final String trackName;
    public final String label;

    /**
     * The index is not checked against the group's size here.
     */
    public TrackItem(TrackGroup trackGroup, int trackIndex, String trackName) {
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.setTrackGroup = new BaseData(trackGroup, trackIndex);
        this.trackName = trackName;
        // The label always holds the same text as trackName.
        this.label = trackName;
    }
}
