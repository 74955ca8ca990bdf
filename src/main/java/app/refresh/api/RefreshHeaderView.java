/*
 * Header component adding nothing to RefreshComponent beyond its type.
 */
package app.refresh.api;

public interface RefreshHeaderView extends RefreshComponent {
}
