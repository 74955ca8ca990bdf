package app.target;

/**
 * Empty marker type; targets cast it to SingleLoadRequest to report sizes.
 */
public interface SizeCallback {
}
