/*
 * Declares an empty interface extending MvpView, with no methods of its own.
 */
package app.marker3;

import app.ui.callback.MvpView;

public interface ViewMarker extends MvpView {
}
