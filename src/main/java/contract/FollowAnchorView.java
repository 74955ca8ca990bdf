package contract;

import app.ui.callback.MvpView;

/**
 * View contract of FollowAnchorActivity: marks the screen its presenter reports to.
 */
public interface FollowAnchorView extends MvpView {
}
