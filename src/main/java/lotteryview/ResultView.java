package lotteryview;

import app.model6.SummaryResponse;
import lotterydata.LotteryMethodModel;
import lotterydata.SettleResponse;
import response.IssueRecordResponse;

/**
 * View contract of a lottery betting screen: what the bet presenter hands back for its requests.
 */
public interface ResultView {
    void showMethodModel(LotteryMethodModel methodModel);

    void showSettleResult(SettleResponse settleResponse);

    void showRecords(IssueRecordResponse issueRecordResponse);

    void showSummary(SummaryResponse summaryResponse);

    /**
     * Each request has its own failure callback, so the screen can tell whether the load, draw,
     * record or settle request failed.
     */
    void showLoadFailed(String message);

    void showDrawFailed(String message);

    void showRecordFailed(String message);

    void showSettleFailed(String message);
}
