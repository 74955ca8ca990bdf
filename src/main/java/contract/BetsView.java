package contract;

import app.ui.callback.MvpView;

/**
 * View contract of SavedBetsActivity: marks the screen its presenter reports to.
 */
public interface BetsView extends MvpView {
}
