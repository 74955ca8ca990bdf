/*
 * Immutable record of a track's id, rank, label and MIME type, plus two shared OrderedComparator
 * constants built with different constructor arguments.
 */
package app.trackselection;

import app.crash.OrderedComparator;

public final class TrackKey {
  public static final OrderedComparator PRIMARY_KEY = new OrderedComparator(20);
  public static final OrderedComparator SECONDARY_KEY = new OrderedComparator(21);
  public final String label;
  public final String mimeType;
  public final int rank;
  public final int trackId;

  public TrackKey(int trackId, int rank, String label, String mimeType) {
    this.trackId = trackId;
    this.rank = rank;
    this.label = label;
    this.mimeType = mimeType;
  }
}
