package app.ui3;

/**
 * Empty marker interface; it declares no methods, so any class can implement it.
 */
public interface Marker {
}
