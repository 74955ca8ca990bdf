package util.collect;

/**
 * Empty marker interface.
 */
public interface Marker { }
