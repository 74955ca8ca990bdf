package app.selection;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import media.sample.ItemKey;

/** The player's track selection settings: overrides per group, disabled types, ignored text flags. */
public final class TrackSelection {
    /**
     * It is built from an empty builder: no overrides, no disabled types and
     * ignoredTextSelectionFlags 0.
     */
    public static final TrackSelection DEFAULT = new TrackSelection(new SelectionBuilder());

    public final ImmutableMap<ItemKey, SelectionEntry> overrides;
    public final ImmutableSet<Integer> disabledTrackTypes;
    /** Text selection flags that are ignored when choosing a text track. */
    public final int ignoredTextSelectionFlags;

    public TrackSelection(SelectionBuilder builder) {
        // These are copies, so changes to the builder after build() don't reach this selection.
        // The overrides keep the builder's insertion order.
        this.overrides = ImmutableMap.copyOf(builder.overrides);
        this.disabledTrackTypes = ImmutableSet.copyOf(builder.disabledTrackTypes);
        this.ignoredTextSelectionFlags = builder.trackIndex;
    }

    public boolean isTypeDisabled(int trackType) {
        return disabledTrackTypes.contains(trackType);
    }
}
