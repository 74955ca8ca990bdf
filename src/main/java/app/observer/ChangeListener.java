/*
 * Declares an empty interface in the observer package, with no methods.
 */
package app.observer;

public interface ChangeListener {
}
