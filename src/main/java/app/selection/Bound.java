/*
 * A track ranked by one integer score, together with its renderer index, group, track index and
 * the format read from the group's items. compareTo uses compareWith, which orders by score alone,
 * so an ascending sort puts the best track last.
 */
package app.selection;

import media.Cert;
import media.sample.ItemKey;

/** A text or other track ranked by a single score: higher scores win. */
public class Bound implements Comparable<Bound> {
    public final int rendererIndex;
    public final ItemKey group;
    public final int trackIndex;
    public final Cert format;
    public final int score;

    public Bound(int rendererIndex, ItemKey group, int trackIndex, int score) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        // trackIndex must be a valid index into group.items, or construction throws.
        this.format = group.items[trackIndex];
        this.score = score;
    }

    public int compareWith(Bound other) {
        return Integer.compare(score, other.score);
    }

    @Override
    public int compareTo(Bound other) {
        return compareWith(other);
    }
}
