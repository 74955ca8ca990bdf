package contract;

import app.ui.callback.MvpView;

/**
 * View contract of WashingCodeHistoryActivity: marks the screen its presenter reports to.
 */
public interface WashingCodeHistoryView extends MvpView {
}
