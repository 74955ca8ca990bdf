/*
 * Empty marker interface; it declares no methods, so implementing it requires nothing.
 */
package app.api2;

public interface PagerListener {
}
