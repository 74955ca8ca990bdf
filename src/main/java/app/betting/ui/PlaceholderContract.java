/*
 * Declares an empty public interface, so implementing it adds no methods.
 */
package app.betting.ui;

public interface PlaceholderContract {
}
