package app.contract;

import app.ui.callback.MvpView;

/**
 * View contract of LiveSerchActivity (live search, LiveSearchPresenter): marks the screen its presenter reports to.
 */
public interface LotteryImageSetter extends MvpView {
}
