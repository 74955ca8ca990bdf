/*
 * Empty subinterface of Marker that declares no members of its own.
 */
package app.core2;

public interface ConfigMarker extends Marker {
}
