package contract;

import app.ui.callback.MvpView;

/**
 * View contract of MyBetFragment: marks the screen its presenter reports to.
 */
public interface IBetRecordView extends MvpView {
}
