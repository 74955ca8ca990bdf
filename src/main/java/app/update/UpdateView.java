/*
 * View contract for showing a ProfileResponse update, called by UpdatePresenter.
 */
package app.update;

import app.model6.ProfileResponse;

import app.ui.callback.MvpView;

public interface UpdateView extends MvpView {
    void showUpdate(ProfileResponse data);
}
