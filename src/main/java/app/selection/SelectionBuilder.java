package app.selection;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import media.sample.ItemKey;

/** Builds {@link TrackSelection} settings, starting from the current ones. */
public final class SelectionBuilder {
    /**
     * Insertion order is kept. Keys are the group, so a second override for the same group
     * replaces the first.
     */
    public final Map<ItemKey, SelectionEntry> overrides = new LinkedHashMap<>();
    public final Set<Integer> disabledTrackTypes = new HashSet<>();
    /** The ignored text selection flags (-3 ignores all but "forced"). */
    public int trackIndex;

    public SelectionBuilder() {
    }

    public SelectionBuilder(TrackSelection current) {
        overrides.putAll(current.overrides);
        disabledTrackTypes.addAll(current.disabledTrackTypes);
        trackIndex = current.ignoredTextSelectionFlags;
    }

    /** Sets this override as the only one for its track type. */
    public SelectionBuilder add(SelectionEntry entry) {
        // This runs before the put, so every override of this type is dropped first, including one
        // for the same group. Only this entry remains for its type.
        setType(entry.getType());
        overrides.put(entry.group, entry);
        return this;
    }

    /** Clears the overrides of a track type, so that type is chosen automatically again. */
    public SelectionBuilder setType(int trackType) {
        // Entries are removed through the iterator. Calling overrides.remove inside this loop
        // would throw ConcurrentModificationException.
        Iterator<SelectionEntry> it = overrides.values().iterator();
        while (it.hasNext()) {
            if (it.next().getType() == trackType) {
                it.remove();
            }
        }
        return this;
    }

    /** Enables a track type again. */
    public SelectionBuilder setTrack(int trackType) {
        disabledTrackTypes.remove(trackType);
        return this;
    }

    public TrackSelection build() {
        return new TrackSelection(this);
    }
}
