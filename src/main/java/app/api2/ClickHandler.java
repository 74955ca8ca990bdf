/*
 * Empty marker interface with no members; implementors need supply no methods.
 */
package app.api2;

public interface ClickHandler {
}
