package tint;

/**
 * Marks a view whose drawables follow the app's tint colours.
 */
public interface Tintable {
}
