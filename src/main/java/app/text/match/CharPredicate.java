/*
 * Marker interface that adds no members of its own to MvpView.
 */
package app.text.match;

import app.ui.callback.MvpView;

public interface CharPredicate extends MvpView {
}
