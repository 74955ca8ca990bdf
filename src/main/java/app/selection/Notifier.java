package app.selection;

import java.util.List;

import media.sample.ItemKey;

/** Makes the rankable entries (one per track) for the tracks of one group of a renderer. */
public interface Notifier {
    /**
     * The list is raw, so callers cast its entries to the type they rank.
     */
    List onSizes(int rendererIndex, ItemKey group, int[] formatSupport);
}
