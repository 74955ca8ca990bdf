/*
 * Handles the three BetRecordPresenter requests and writes their results into a MyBetFragment. The
 * presenter creates one instance per request: mode 1 for initOutLottery, 0 for listOutBetRecords
 * and 2 for getOutIssue. Mode 0 hands the list to the fragment, while modes 1 and 2 read a
 * countdown from the response and replace the fragment's countDownTimer with a new
 * RoomCountdownTimer. The fragment's countDownTimer field is shared between these branches: each
 * restart cancels whatever timer is stored there before storing and starting the new one.
 */
package app.lottery5;

import android.os.CountDownTimer;

import com.quanelin.myframe.ui.fragment.game.MyBetFragment;

import app.core.ToastHelper;
import app.lottery2.RoomCountdownTimer;
import app.model6.ObjectResponse3;
import app.model6.RecordResponse;
import app.model6.SingleResponse;
import app.network.BaseObserver;
import contract.IBetRecordView;

/**
 * Bet record callback for counts, lists, and detail.
 */
public final class BetRecordCallback extends BaseObserver {
    public final int mode;
    public final BetRecordPresenter presenter;

    public BetRecordCallback(BetRecordPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0: {
                SingleResponse response = (SingleResponse) result;
                IBetRecordView recordView = (IBetRecordView) BetRecordPresenter.getView6(presenter);
                ((MyBetFragment) recordView).onRecordLoaded(response);
                break;
            }
            case 1: {
                ObjectResponse3 response = (ObjectResponse3) result;
                if (BetRecordPresenter.getView3(presenter) != null) {
                    MyBetFragment fragment = (MyBetFragment) BetRecordPresenter.getView4(presenter);
                    // Only a zero code restarts the timer; any other code leaves the running timer
                    // as it is and shows no message, unlike the mode 2 branch.
                    if (response.getCode() == 0) {
                        int number = response.getData().getIssuevo().getCountdown();
                        // restart the countdown for the current issue
                        CountDownTimer timer = fragment.countDownTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        (fragment.countDownTimer = new RoomCountdownTimer(fragment, number * 1000, 2)).start();
                    }
                }
                break;
            }
            default: {
                RecordResponse response = (RecordResponse) result;
                MyBetFragment fragment = (MyBetFragment) BetRecordPresenter.getView7(presenter);
                if (response.getCode() == 0) {
                    int number = response.getData().getCountdown();
                    CountDownTimer timer = fragment.countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    (fragment.countDownTimer = new RoomCountdownTimer(fragment, number * 1000, 2)).start();
                } else {
                    // A non-zero code shows the server's msg as a toast and keeps the current
                    // timer.
                    ToastHelper.showDefault(response.getMsg());
                }
                break;
            }
        }
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        // Every mode passes the throwable to requestChangeLine; only mode 1 first requires the
        // presenter's view to be non-null.
        switch (mode) {
            case 0: {
                requestChangeLine(e);
                break;
            }
            case 1: {
                if (BetRecordPresenter.getView2(presenter) != null) {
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
