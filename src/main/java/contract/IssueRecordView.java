package contract;

import app.ui.callback.MvpView;

/**
 * View contract of IssueRecordActivity: marks the screen its presenter reports to.
 */
public interface IssueRecordView extends MvpView {
}
