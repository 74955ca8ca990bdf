/*
 * View contract for an MVP screen: most methods receive one response object to display, httpError
 * receives error text, and onRefresh is the only no-argument callback.
 */
package app.view2;

import app.model6.MemberResponse;

import app.model7.BetResultResponse;
import app.model7.LotteryMethodResponse;
import app.model7.BaseListResponse;
import app.model7.LotteryIssueResponse;
import app.model7.RoomPageResponse;

import app.ui.callback.MvpView;

public interface SearchView extends MvpView {

    void showSort(BaseListResponse response);

    void onRefresh();

    void showHistory(BetResultResponse response);

    void showSearchResult(LotteryMethodResponse response);

    void showHotWords(RoomPageResponse response);

    void showSuggestion(LotteryIssueResponse response);

    void httpError(String str);

    void showFilter(MemberResponse response);
}
