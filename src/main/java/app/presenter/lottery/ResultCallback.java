/*
 * Receives each response of a request started by BetPresenter and forwards it to the attached
 * ResultView, with the index fixed at construction picking the branch in both handlers. On success
 * the payload is cast to the type that request yields and passed to a show method. On failure an
 * error text is shown, then the throwable goes to requestChangeLine from BaseObserver. Indices 0,
 * 1 and 2 have their own cases, and any other value falls to the default.
 */
package app.presenter.lottery;

import app.model6.SummaryResponse;
import app.network.BaseObserver;
import lotteryview.ResultView;
import response.IssueRecordResponse;
import lotterydata.LotteryMethodModel;
import lotterydata.SettleResponse;

/** Callback for the requests started by BetPresenter; the index selects the request. */
public final class ResultCallback extends BaseObserver {
    /**
     * The index means 0 for the betting account, 1 for the bet, 2 for issue records and anything
     * else for account info; BetPresenter passes 3 for the last.
     */
    public final int index;
    public final BetPresenter presenter;

    public ResultCallback(BetPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The casts are unchecked, so a payload of a different type than the index expects throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                LotteryMethodModel methodModel = (LotteryMethodModel) obj;
                ((ResultView) BetPresenter.viewRef6(this.presenter)).showMethodModel(methodModel);
                return;
            case 1:
                SettleResponse settleResponse = (SettleResponse) obj;
                ((ResultView) BetPresenter.viewRef3(this.presenter)).showSettleResult(settleResponse);
                return;
            case 2:
                IssueRecordResponse issueRecordResponse = (IssueRecordResponse) obj;
                ((ResultView) BetPresenter.viewRef2(this.presenter)).showRecords(issueRecordResponse);
                return;
            default:
                SummaryResponse summaryResponse = (SummaryResponse) obj;
                ((ResultView) BetPresenter.viewRef7(this.presenter)).showSummary(summaryResponse);
                return;
        }
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        switch (this.index) {
            // The text is the throwable message, a comma, then errorMsg, for example "timeout,no
            // network"; a null message prints as "null".
            case 0:
                ((ResultView) BetPresenter.viewRef1(this.presenter)).showLoadFailed(e.getMessage() + "," + errorMsg);
                requestChangeLine(e);
                return;
            case 1:
                ((ResultView) BetPresenter.viewRef4(this.presenter)).showDrawFailed(e.getMessage() + "," + errorMsg);
                requestChangeLine(e);
                return;
            case 2:
                ((ResultView) BetPresenter.viewRef5(this.presenter)).showRecordFailed(e.getMessage() + "," + errorMsg);
                requestChangeLine(e);
                return;
            // Unlike the named cases, the default branch shows errorMsg alone.
            default:
                ((ResultView) BetPresenter.viewRef8(this.presenter)).showSettleFailed(errorMsg);
                requestChangeLine(e);
                return;
        }
    }
}
