/*
 * Applies LotteryIssuePresenter results to a LottertFragment, choosing the branch by mode: 0 for
 * placeOutBet, 1 for initOutLottery, and any other value for getOutIssue. Mode 0 forwards the
 * InfoResponse2 to onBetResult. Modes 1 and 2 update popIssueView and the fragment's pendingCount,
 * then cancel any existing countDownTimer and start a SaleCountdownTimer from pendingCount and
 * selectedPosition. Only mode 1 sets selectedPosition, from the base fdown value, so a mode 2
 * response reuses whatever mode 1 last stored. Failures reach requestChangeLine only in mode 0.
 */
package app.lottery5;

import android.os.CountDownTimer;

import com.quanelin.myframe.ui.fragment.game.LottertFragment;

import app.core.ToastHelper;
import app.model6.InfoResponse2;
import app.model6.LotteryIssue;
import app.model6.ObjectResponse3;
import app.model6.RecordResponse;
import app.network.BaseObserver;
import app.lottery4.SaleCountdownTimer;

/**
 * Lottery issue callback for bet, latest issue, and history.
 */
public final class LotteryIssueCallback extends BaseObserver {
    public final int mode;
    public final LotteryIssuePresenter presenter;

    public LotteryIssueCallback(LotteryIssuePresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0: {
                InfoResponse2 response = (InfoResponse2) result;
                ((LottertFragment) LotteryIssuePresenter.getView6(presenter)).onBetResult(response);
                break;
            }
            case 1: {
                ObjectResponse3 response = (ObjectResponse3) result;
                if (LotteryIssuePresenter.getView3(presenter) != null) {
                    LottertFragment fragment = (LottertFragment) LotteryIssuePresenter.getView4(presenter);
                    if (response.getCode() == 0) {
                        LotteryIssue latestIssue = response.getData().getIssuevo();
                        fragment.popIssueView.setText(latestIssue.getIssue());
                        // selectedPosition and pendingCount stay on the fragment so the mode 2
                        // branch can rebuild the timer from them.
                        fragment.selectedPosition = response.getData().getBase().getFdown();
                        fragment.pendingCount = response.getData().getIssuevo().getCountdown();
                        // restart the countdown for the new issue
                        CountDownTimer timer = fragment.countDownTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        (fragment.countDownTimer = new SaleCountdownTimer(fragment, fragment.pendingCount * 1000,
                                fragment.selectedPosition)).start();
                    }
                }
                break;
            }
            default: {
                RecordResponse response = (RecordResponse) result;
                LottertFragment fragment = (LottertFragment) LotteryIssuePresenter.getView7(presenter);
                if (response.getCode() == 0) {
                    // pendingCount is multiplied by 1000 in int arithmetic for the timer, so 30
                    // becomes 30000.
                    fragment.pendingCount = response.getData().getCountdown();
                    fragment.popIssueView.setText(response.getData().getIssue());
                    CountDownTimer timer = fragment.countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    (fragment.countDownTimer = new SaleCountdownTimer(fragment, fragment.pendingCount * 1000,
                            fragment.selectedPosition)).start();
                } else {
                    // On a non-zero code only the message is shown; pendingCount, the issue text
                    // and the running timer keep their values.
                    ToastHelper.showDefault(response.getMsg());
                }
                break;
            }
        }
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        // Modes 1 and 2 have no case, so their failures are ignored here.
        switch (mode) {
            case 0: {
                requestChangeLine(e);
                break;
            }
        }
    }
}
