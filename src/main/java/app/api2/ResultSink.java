/*
 * Empty marker interface with no members; it adds no methods to implementors.
 */
package app.api2;

public interface ResultSink {
}
