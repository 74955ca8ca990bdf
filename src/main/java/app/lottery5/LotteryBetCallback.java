/*
 * Passes OriginalLotteryPresenter results to an OriginalLotteryActivity. Info responses go to
 * httpCallback only while the presenter's view is non-null, and issue responses go to
 * issueCallback without that check. On failure, mode 0 passes the throwable to requestChangeLine
 * only when the view is present, while any other mode always does.
 */
package app.lottery5;

import app.model6.ObjectResponse3;
import app.model6.RecordResponse;
import app.network.BaseObserver;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;

/**
 * Callback for the original lottery info and issue requests.
 */
public final class LotteryBetCallback extends BaseObserver {
    /**
     * Selects the handler: 0 handles info responses from initOutLottery, and any other value handles
     * issue responses from getOutIssue.
     */
    public final int mode;
    public final OriginalLotteryPresenter presenter;

    public LotteryBetCallback(OriginalLotteryPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0: {
                ObjectResponse3 response = (ObjectResponse3) result;
                // getView4 and getView5 return the same mView, so this check guards the cast and
                // the call that follow.
                if (OriginalLotteryPresenter.getView4(presenter) != null) {
                    OriginalLotteryActivity activity = (OriginalLotteryActivity) OriginalLotteryPresenter.getView5(presenter);
                    activity.httpCallback(response);
                }
                break;
            }
            default: {
                RecordResponse response = (RecordResponse) result;
                // There is no null check here, so the activity must still be attached when the
                // issue response arrives.
                OriginalLotteryActivity activity = (OriginalLotteryActivity) OriginalLotteryPresenter.getView6(presenter);
                activity.issueCallback(response);
                break;
            }
        }
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        switch (mode) {
            case 0: {
                if (OriginalLotteryPresenter.getView3(presenter) != null) {
                    requestChangeLine(e);
                }
                break;
            }
            default: {
                requestChangeLine(e);
                break;
            }
        }
    }
}
