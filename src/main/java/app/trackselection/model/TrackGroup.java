package app.trackselection.model;

import media.sample.ItemKey;

/**
 * One group of tracks as the player offers it: the group (as id and key), its track type (index),
 * whether it can switch between its tracks, and per track whether it is supported and selected.
 */
public final class TrackGroup {
    public final ItemKey id;
    public final ItemKey key;
    public final int index;
    public final boolean adaptive;
    public final boolean[] supported;
    public final boolean[] selected;

    public TrackGroup(ItemKey group, boolean adaptive, boolean[] supported, boolean[] selected) {
        // Each flag array needs exactly one entry per track; for example, a group of 3 tracks
        // needs two arrays of length 3.
        if (supported.length != group.size || selected.length != group.size) {
            throw new IllegalArgumentException("one flag per track is needed");
        }
        this.id = group;
        this.key = group;
        this.index = group.type;
        // A group with a single track is never adaptive, whatever the caller passes.
        this.adaptive = adaptive && group.size > 1;
        // The arrays are copied, so later changes to the caller's arrays leave this group
        // unchanged.
        this.supported = supported.clone();
        this.selected = selected.clone();
    }

    public boolean isSelected() {
        // A group with no tracks is never selected.
        for (boolean s : selected) {
            if (s) {
                return true;
            }
        }
        return false;
    }
}
