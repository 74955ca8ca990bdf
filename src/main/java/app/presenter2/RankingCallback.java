package app.presenter2;

import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;

import app.model7.WalletDataResponse;
import app.network.BaseObserver;

/**
 * Delivers PaymentPresenter's ranking lists to the room ranking page. Index 0 is the consumption
 * ranking, 1 the contribution ranking and 2 the profit ranking; all three arrive as a
 * WalletDataResponse and fill the same list.
 */
public final class RankingCallback extends BaseObserver {
    public final int index;
    public final PaymentPresenter presenter;

    public RankingCallback(PaymentPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        // All three ranking indexes take this same path; the index is not read.
        Object view = PaymentPresenter.getView(presenter);
        if (view != null) {
            ((FragmentRoomRanking) view).onRankingLoaded((WalletDataResponse) result);
        }
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        Object view = PaymentPresenter.getView(presenter);
        // A detached view gets neither the error text nor the error handling.
        if (view != null) {
            ((FragmentRoomRanking) view).httpError(errorMsg);
            requestChangeLine(e);
        }
    }
}
