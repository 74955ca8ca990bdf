/*
 * Single-method supplier: getService returns an Object and takes no arguments.
 */
package app.api2;

public interface ServiceProvider {
    Object getService();
}
