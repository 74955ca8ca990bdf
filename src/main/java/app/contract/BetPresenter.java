package app.contract;

import app.ui.callback.MvpView;

/**
 * View contract of PersonalDataActivity (profile editing, AccountPresenter): marks the screen its presenter reports to.
 */
public interface BetPresenter extends MvpView {
}
