/*
 * Passes the results of a CardPresenter's requests to that presenter's BettingGameFragment, with
 * index choosing which of two responses is expected. Index 0 takes an ItemResponse of records. Any
 * other index takes an ItemsResponse2 of game types: it hides the loading indicator and, on code
 * 0, stores the list in the fragment with an extra leading entry. Each path first checks a
 * CardPresenter view accessor for null and drops the result if that accessor is null.
 */
package app.presenter3;

import com.quanelin.myframe.ui.fragment.mine.BettingGameFragment;

import fdjskt.lmxeye.rnwaqr.R;

import app.core.ToastHelper;
import app.model6.GameType;
import app.model6.ItemResponse;
import app.model6.ItemsResponse2;
import app.network.BaseObserver;

public final class BettingGameCallback extends BaseObserver {
    /**
     * Fixed at construction: 0 selects the records path and every other value selects the game
     * type path, in both onFailure and onSuccess.
     */
    public final int index;
    public final CardPresenter target;

    public BettingGameCallback(CardPresenter arg1, int arg2) {
        this.index = arg2;
        this.target = arg1;
    }

    @Override public final void onFailure(Throwable error, String arg3) {
        switch(this.index) {
            case 0: {
                if(CardPresenter.getCommentListView(this.target) != null) {
                    requestChangeLine(error);
                }
                return;
            }
            default: {
                // Only this path dismisses the loading indicator on failure; index 0 just reports
                // the error.
                if(CardPresenter.getCommentCheckView(this.target) != null) {
                    ((BettingGameFragment) CardPresenter.getCommentListViews(this.target)).dismissLoading();
                    requestChangeLine(error);
                }
                return;
            }
        }
    }

    @Override public final void onSuccess(Object arg2) {
        switch(this.index) {
            case 0: {
                ItemResponse games = (ItemResponse) arg2;
                if(CardPresenter.getCardView(this.target) != null) {
                    ((BettingGameFragment) CardPresenter.getViewTarget(this.target)).onRecordsLoaded(games);
                }
                return;
            }
            default: {
                ItemsResponse2 response = (ItemsResponse2) arg2;
                if(CardPresenter.getReplyView(this.target) != null) {
                    BettingGameFragment fragment = (BettingGameFragment) CardPresenter.getReplyListView(this.target);
                    fragment.dismissLoading();
                    // A non-zero code shows the response message as a toast and leaves
                    // fragment.gameOptions unchanged.
                    if(response.getCode() == 0) {
                        fragment.gameOptions = response.getData();
                        // entry for all platforms goes first
                        GameType allTypes = new GameType();
                        allTypes.setName(fragment.getResources().getString(R.string.qbpt));
                        // Inserting at 0 shifts the server entries down by one, so three returned
                        // types become four with the new entry first; only its name is set.
                        fragment.gameOptions.add(0, allTypes);
                    }
                    else {
                        ToastHelper.show(response.getMsg());
                    }
                }
                return;
            }
        }
    }
}
