/*
 * Single-method binder: bind takes a view and a Serializable item and returns an Object.
 */
package app.api2;

import java.io.Serializable;

public interface ViewBinder {
    Object bind(Object view, Serializable item);
}
