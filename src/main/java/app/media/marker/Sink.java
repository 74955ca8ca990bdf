/*
 * Declares an empty interface; implementing it adds no methods to a class.
 */
package app.media.marker;

public interface Sink {
}
