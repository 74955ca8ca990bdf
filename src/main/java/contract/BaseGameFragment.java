package contract;

import app.ui.callback.MvpView;

/**
 * View contract of GamePlayDescriptionFragment: marks the screen its presenter reports to.
 */
public interface BaseGameFragment extends MvpView {
}
