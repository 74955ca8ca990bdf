/*
 * Pairs a track group with the index of one track in it; both are fixed at construction.
 */
package app.trackselection;

import app.trackselection.model.TrackGroup;

public final class BaseData {
    public final TrackGroup trackGroup;
    public final int trackIndex;

    public BaseData(TrackGroup trackGroup, int trackIndex) {
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
    }
}
