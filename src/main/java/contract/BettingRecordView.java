package contract;

import app.ui.callback.MvpView;

/**
 * View contract of the betting-record screens: marks the screen its presenter reports to.
 */
public interface BettingRecordView extends MvpView {
}
