/*
 * Empty marker interface; it declares no methods and carries no state.
 */
package app.api2;

public interface Refreshable {
}
