package contract;

import app.ui.callback.MvpView;

/**
 * View contract of RunLotteryFragment: marks the screen its presenter reports to.
 */
public interface LotteryOpenListener extends MvpView {
}
