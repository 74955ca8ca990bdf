/*
 * Footer component that also takes a flag for the no-more-data state.
 */
package app.refresh.api;

public interface RefreshFooterView extends RefreshComponent {

    boolean enableNoMoreData(boolean finished);
}
