/*
 * Extends MvpView without adding any methods, so it only serves as a type.
 */
package app.net.callback;

import app.ui.callback.MvpView;

public interface UpdateCallback extends MvpView {

}
