package contract;

import app.model6.SummaryResponse;
import app.ui.callback.MvpView;
import lotterydata.LotteryMethodModel;
import lotterydata.SettleResponse;
import lotteryview.ResultView;
import response.BetResponse;
import response.IssueRecordResponse;

/**
 * View contract of LotteryGameChoiceActivity. The bet presenter reports through
 * {@link ResultView}; each of its results is handed to the screen's own handler.
 */
public interface GameChoiceView extends MvpView, ResultView {

    /** The plays and odds of the lottery were loaded. */
    void onGameDataLoaded(LotteryMethodModel result);

    void onBetResult(BetResponse response);

    /** The draw history was loaded. */
    void onIssueRecordLoaded(IssueRecordResponse response);

    void onRecordsLoaded(SummaryResponse result);

    /** Loading the plays failed. */
    void onLoadFailed(String message);

    void onEmptyResult(String tip);

    void onRecordsFailed(String message);

    void showToast2(String message);

    /**
     * The ResultView callbacks map one-to-one onto this screen's handlers: showDrawFailed goes to
     * onEmptyResult and showSettleFailed to showToast2. Keep the pairs when renaming.
     */
    @Override
    default void showMethodModel(LotteryMethodModel methodModel) {
        onGameDataLoaded(methodModel);
    }

    @Override
    default void showSettleResult(SettleResponse settleResponse) {
        // The settle result must be a BetResponse; any other type throws ClassCastException.
        onBetResult((BetResponse) settleResponse);
    }

    @Override
    default void showRecords(IssueRecordResponse issueRecordResponse) {
        onIssueRecordLoaded(issueRecordResponse);
    }

    @Override
    default void showSummary(SummaryResponse summaryResponse) {
        onRecordsLoaded(summaryResponse);
    }

    @Override
    default void showLoadFailed(String message) {
        onLoadFailed(message);
    }

    @Override
    default void showDrawFailed(String message) {
        onEmptyResult(message);
    }

    @Override
    default void showRecordFailed(String message) {
        onRecordsFailed(message);
    }

    @Override
    default void showSettleFailed(String message) {
        showToast2(message);
    }
}
