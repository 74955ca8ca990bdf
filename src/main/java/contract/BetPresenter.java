package contract;

import app.ui.callback.MvpView;

/**
 * View contract of OpenLotteryDetailFragment: marks the screen its presenter reports to.
 */
public interface BetPresenter extends MvpView {
}
