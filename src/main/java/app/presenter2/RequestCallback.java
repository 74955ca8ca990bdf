/*
 * Receives the responses to the lottery requests sent by RequestPresenter and passes each to a
 * SearchView method picked by the index the presenter supplied. onSuccess(Object) casts the result
 * to the type that index carries and calls the matching private dispatchData overload. Each
 * overload drops the result if the presenter no longer has a view. onFailure also branches on the
 * index: index 0 reports the error and calls requestChangeLine, index 1 logs and reports the
 * error, and every higher index asks the view to refresh.
 */
package app.presenter2;

import android.util.Log;

import app.model6.MemberResponse;

import app.model7.BetResultResponse;
import app.model7.BaseListResponse;
import app.model7.LotteryMethodResponse;
import app.model7.LotteryIssueResponse;
import app.model7.RoomPageResponse;

import app.view2.SearchView;

import app.network.BaseObserver;

public final class RequestCallback extends BaseObserver {
    @Override
    public final void onSuccess(Object result) {
        // The types by index are 0 LotteryMethodResponse, 1 BetResultResponse, 2
        // LotteryIssueResponse, 3 BaseListResponse, 4 MemberResponse and any other value
        // RoomPageResponse. A mismatched response throws ClassCastException, and the cast fixes
        // which dispatchData overload the compiler picks.
        switch (index) {
            case 0:

                    dispatchData((LotteryMethodResponse) result);

                break;
            case 1:

                    dispatchData((BetResultResponse) result);

                break;
            case 2:

                    dispatchData((LotteryIssueResponse) result);

                break;
            case 3:

                    dispatchData((BaseListResponse) result);

                break;
            case 4:
                dispatchData((MemberResponse) result);
                break;
            default:
                dispatchData((RoomPageResponse) result);
                break;
        }
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        // Each break sits inside its null check. With no view the switch falls through the later
        // cases, each of whose checks also fails, so the method ends having done nothing.
        switch (index) {
            case 0:
                if (RequestPresenter.getView(presenter) != null) {
                    ((SearchView)RequestPresenter.getView(presenter)).httpError(errorMsg);
                    // Only index 0 passes the throwable on to requestChangeLine.
                    requestChangeLine(e);
                    break;
                }

            case 1:
                if (RequestPresenter.getView(presenter) != null) {
                    // Index 1 logs the throwable instead of calling requestChangeLine.
                    Log.d("wwwp[","onError: "+e);
                    ((SearchView)RequestPresenter.getView(presenter)).httpError(errorMsg);
                    break;
                }

            case 2:
                if (RequestPresenter.getView(presenter) != null) {
                    ((SearchView)RequestPresenter.getView(presenter)).onRefresh();
                    break;
                }

            case 3:
                if (RequestPresenter.getView(presenter) != null) {
                    ((SearchView)RequestPresenter.getView(presenter)).onRefresh();
                    break;
                }

            case 4:
                if (RequestPresenter.getView(presenter) != null) {
                    ((SearchView)RequestPresenter.getView(presenter)).onRefresh();
                    break;
                }

            default:
                if (RequestPresenter.getView(presenter) != null) {
                    ((SearchView)RequestPresenter.getView(presenter)).onRefresh();
                    break;
                }

        }
    }

    public final int index;
    /**
     * The presenter is read at each dispatch, so a view detached after the request was sent is
     * noticed and skipped.
     */
    public final RequestPresenter presenter;

    public RequestCallback(RequestPresenter presenter, int i) {
        this.index = i;
        this.presenter = presenter;
    }

    private void dispatchData(LotteryMethodResponse result) {
        if (RequestPresenter.getView(presenter) != null) {
            ((SearchView)RequestPresenter.getView(presenter)).showSearchResult(result);
        }
    }

    private void dispatchData(BetResultResponse betResultResponse) {
        if (RequestPresenter.getView(presenter) != null) {

            ((SearchView)RequestPresenter.getView(presenter)).showHistory(betResultResponse);
        }
    }

    private void dispatchData(LotteryIssueResponse lotteryIssueResponse) {
        if (RequestPresenter.getView(presenter) != null) {
            ((SearchView)RequestPresenter.getView(presenter)).showSuggestion(lotteryIssueResponse);
        }
    }

    private void dispatchData(BaseListResponse baseListResponse) {
        if (RequestPresenter.getView(presenter) != null) {
            ((SearchView)RequestPresenter.getView(presenter)).showSort(baseListResponse);
        }
    }

    private void dispatchData(MemberResponse memberResponse) {
        if (RequestPresenter.getView(presenter) != null) {
            ((SearchView)RequestPresenter.getView(presenter)).showFilter(memberResponse);
        }
    }

    private void dispatchData(RoomPageResponse roomPageResponse) {
        if (RequestPresenter.getView(presenter) != null) {
            ((SearchView)RequestPresenter.getView(presenter)).showHotWords(roomPageResponse);
        }
    }

}
