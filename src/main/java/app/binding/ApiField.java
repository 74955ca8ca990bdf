package app.binding;

/**
 * The button bar of a dialog built by the dialog builder (positive, neutral and negative buttons).
 */
public interface ApiField {
}
