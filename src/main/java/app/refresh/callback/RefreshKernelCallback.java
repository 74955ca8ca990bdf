/*
 * Marker interface that extends BaseView and adds no methods.
 */
package app.refresh.callback;

import app.view2.BaseView;

public interface RefreshKernelCallback extends BaseView {
}
