package contract;

import app.ui.callback.MvpView;
import response.IssueRecordResponse;

/**
 * View contract of IssueRecordActivity: marks the screen its presenter reports to.
 */
public interface IssueRecordView extends MvpView {

    /** The draw history request failed. */
    void onError(String message);

    /** A page of the draw history was loaded. */
    void onDataLoaded(IssueRecordResponse response);
}
