package contract;

import app.ui.callback.MvpView;

/**
 * View contract of SellCoinActivity: marks the screen its presenter reports to.
 */
public interface BindUtils extends MvpView {
}
