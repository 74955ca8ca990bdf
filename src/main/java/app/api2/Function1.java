/*
 * Single-method function type: invoke maps one Object argument to an Object result.
 */
package app.api2;

public interface Function1 {
    Object invoke(Object p1);
}
