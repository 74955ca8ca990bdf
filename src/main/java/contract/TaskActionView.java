package contract;

import app.ui.callback.MvpView;

/**
 * View contract of TaskActionFragment: marks the screen its presenter reports to.
 */
public interface TaskActionView extends MvpView {
}
