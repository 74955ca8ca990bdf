package contract;

import app.ui.callback.MvpView;

/**
 * View contract of BindPhoneActivity: marks the screen its presenter reports to.
 */
public interface BindPhoneView extends MvpView {
}
