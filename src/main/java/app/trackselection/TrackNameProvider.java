package app.trackselection;

/** Retrieves names to use to describe tracks. */
public interface TrackNameProvider {}
