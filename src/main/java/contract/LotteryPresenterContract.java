package contract;

import app.ui.callback.MvpView;

/**
 * View contract of LotteryDetailListActivity: marks the screen its presenter reports to.
 */
public interface LotteryPresenterContract extends MvpView {
}
