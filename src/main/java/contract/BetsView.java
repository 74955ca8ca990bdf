package contract;

import app.model6.SummaryResponse;
import app.ui.callback.MvpView;
import lotterydata.LotteryMethodModel;
import lotterydata.SettleResponse;
import lotteryview.ResultView;
import response.BetResponse;
import response.IssueRecordResponse;

/**
 * View contract of SavedBetsActivity. The bet presenter reports through {@link ResultView}; each
 * of its results is handed to the screen's own handler.
 */
public interface BetsView extends MvpView, ResultView {

    void onExtraResult(LotteryMethodModel result);

    /** A bet was submitted (the head of the saved list). */
    void onSubmitResult(BetResponse response);

    void onOtherResult(IssueRecordResponse result);

    /** The account balance was loaded. */
    void onBalanceLoaded(SummaryResponse response);

    void onWarning(String message);

    /** Submitting a bet failed. */
    void onError(String message);

    void onMessage(String message);

    /** Loading the balance failed: shown, and loaded again. */
    void showError(String error);

    /**
     * The ResultView callbacks map one-to-one onto this screen's handlers: showDrawFailed goes to
     * onError and showSettleFailed to showError. Keep the pairs when renaming.
     */
    @Override
    default void showMethodModel(LotteryMethodModel methodModel) {
        onExtraResult(methodModel);
    }

    @Override
    default void showSettleResult(SettleResponse settleResponse) {
        // The settle result must be a BetResponse; any other type throws ClassCastException.
        onSubmitResult((BetResponse) settleResponse);
    }

    @Override
    default void showRecords(IssueRecordResponse issueRecordResponse) {
        onOtherResult(issueRecordResponse);
    }

    @Override
    default void showSummary(SummaryResponse summaryResponse) {
        onBalanceLoaded(summaryResponse);
    }

    @Override
    default void showLoadFailed(String message) {
        onWarning(message);
    }

    @Override
    default void showDrawFailed(String message) {
        onError(message);
    }

    @Override
    default void showRecordFailed(String message) {
        onMessage(message);
    }

    @Override
    default void showSettleFailed(String message) {
        showError(message);
    }
}
