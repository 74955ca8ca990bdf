package contract;

import app.ui.callback.MvpView;

/**
 * View contract of BetRecordHolder: marks the screen its presenter reports to.
 */
public interface DataView extends MvpView {
}
