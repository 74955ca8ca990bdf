/*
 * Empty marker interface; it declares no methods, so implementing it adds no behavior.
 */
package app.api2;

public interface Cancellable {
}
