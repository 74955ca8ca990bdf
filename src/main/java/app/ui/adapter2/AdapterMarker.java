/*
 * An empty interface declaring no methods; it serves only as a type.
 */
package app.ui.adapter2;

public interface AdapterMarker {}
