package contract;

import app.ui.callback.MvpView;

/**
 * View contract of LottertFragment: marks the screen its presenter reports to.
 */
public interface ILotteryView extends MvpView {
}
