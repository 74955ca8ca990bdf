/*
 * Empty interface; implementing it adds only this marker type.
 */
package app.refresh.api;

public interface Refreshable {
}
