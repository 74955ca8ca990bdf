package contract;

import app.ui.callback.MvpView;

/**
 * View contract of ProblemActivity: marks the screen its presenter reports to.
 */
public interface ConfirmDialog extends MvpView {
}
