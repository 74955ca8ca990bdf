package contract;

import app.ui.callback.MvpView;

/**
 * View contract of AccountDetailsActivity: marks the screen its presenter reports to.
 */
public interface AccountDetailsView extends MvpView {
}
