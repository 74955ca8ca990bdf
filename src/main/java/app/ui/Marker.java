package app.ui;

/**
 * Empty marker interface; it declares no members.
 */
public interface Marker {
}
