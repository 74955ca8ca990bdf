/*
 * Routes the result of one network request to the presenter's GameView, picking the handler by the
 * mode given at construction: 0 expects an OrderListResponse, 1 a WithdrawRecordListResponse, and
 * any other value a RecordsResponse. Each branch first checks one of the presenter's view
 * accessors for null, and only then casts another accessor's result to GameView and calls it, so
 * while the check sees no view the callback does nothing. On failure, mode 0 reports errorMsg
 * through httpError and the other modes only call onLoadComplete; each then passes the throwable
 * to the inherited requestChangeLine.
 */
package app.lottery5;

import app.model6.OrderListResponse;
import app.model6.RecordsResponse;
import app.model6.WithdrawRecordListResponse;
import app.network.BaseObserver;
import app.presenter2.DataPresenter;
import view.GameView;

/**
 * Shared callback for order, withdraw, and record requests.
 */
public final class AccountCallback extends BaseObserver {
    /**
     * Fixed for each instance; the caller must pick the mode that matches the response type its
     * request yields, because onSuccess casts the result without checking.
     */
    public final int mode;
    public final DataPresenter presenter;

    public AccountCallback(DataPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0: {
                OrderListResponse response = (OrderListResponse) result;
                if (DataPresenter.getView32(presenter) != null) {
                    ((GameView) DataPresenter.getView28(presenter)).onGameListLoaded(response);
                }
                break;
            }
            case 1: {
                WithdrawRecordListResponse response = (WithdrawRecordListResponse) result;
                if (DataPresenter.getView31(presenter) != null) {
                    ((GameView) DataPresenter.getView9(presenter)).onBannerLoaded(response);
                }
                break;
            }
            default: {
                RecordsResponse response = (RecordsResponse) result;
                if (DataPresenter.getView40(presenter) != null) {
                    ((GameView) DataPresenter.getView14(presenter)).onNoticeLoaded(response);
                }
                break;
            }
        }
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        switch (mode) {
            case 0: {
                if (DataPresenter.getView15(presenter) != null) {
                    ((GameView) DataPresenter.getView24(presenter)).httpError(errorMsg);
                    requestChangeLine(e);
                }
                break;
            }
            case 1: {
                if (DataPresenter.getView5(presenter) != null) {
                    ((GameView) DataPresenter.getView3(presenter)).onLoadComplete();
                    requestChangeLine(e);
                }
                break;
            }
            default: {
                if (DataPresenter.getView20(presenter) != null) {
                    ((GameView) DataPresenter.getView25(presenter)).onLoadComplete();
                    requestChangeLine(e);
                }
                break;
            }
        }
    }
}
