package contract;

import app.ui.callback.MvpView;

/**
 * View contract of the market screens: marks the screen its presenter reports to.
 */
public interface MarketView extends MvpView {
}
