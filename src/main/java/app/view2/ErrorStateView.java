/*
 * Extends MvpView with no members of its own, so it only names a kind of view.
 */
package app.view2;

import app.ui.callback.MvpView;

public interface ErrorStateView extends MvpView {
}
