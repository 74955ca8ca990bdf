package app.trackselection;

import app.trackselection.model.TrackGroup;

/** The tag of a track row in the track selection view: the group and the track index in it. */
public final class TrackInfo {
    public final TrackGroup trackGroup;
    public final int trackIndex;

    public TrackInfo(TrackGroup trackGroup, int trackIndex) {
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
    }

    public media.Cert getFormat() {
        // An index outside the group's items throws ArrayIndexOutOfBoundsException.
        return trackGroup.id.items[trackIndex];
    }
}
