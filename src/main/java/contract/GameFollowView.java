package contract;

import app.ui.callback.MvpView;

/**
 * View contract of GameFollowFragment: marks the screen its presenter reports to.
 */
public interface GameFollowView extends MvpView {
}
