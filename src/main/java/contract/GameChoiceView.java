package contract;

import app.ui.callback.MvpView;

/**
 * View contract of LotteryGameChoiceActivity: marks the screen its presenter reports to.
 */
public interface GameChoiceView extends MvpView {
}
