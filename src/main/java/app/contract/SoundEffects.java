package app.contract;

import app.ui.callback.MvpView;

/**
 * View contract of GameBalanceActivity (game-platform balances, GameBalancePresenter): marks the screen its presenter reports to.
 */
public interface SoundEffects extends MvpView {
}
