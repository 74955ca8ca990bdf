/*
 * Marker subtype of RefreshHeader that adds no methods.
 */
package app.refresh.header;

public interface SpinnerHeader extends RefreshHeader {
}
