package contract;

import app.core.ToastHelper;
import app.lottery.result.BettingRecordResponse;
import app.ui.callback.MvpView;

/**
 * View contract of the betting-record screens: marks the screen its presenter reports to.
 */
public interface BettingRecordView extends MvpView {

    /** A record request failed: the message is shown. */
    default void onError(String message) {
        ToastHelper.showDefault(message);
    }

    /** A page of the Mark Six bet records was loaded; a failed answer shows its message. */
    default void onDataLoaded(BettingRecordResponse response) {
        // A null or successful answer shows nothing here; a screen that lists records overrides
        // this.
        if (response != null && !response.isSuccess()) {
            ToastHelper.showDefault(response.getMsg());
        }
    }
}
