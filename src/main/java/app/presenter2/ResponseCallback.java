/*
 * Routes the outcome of a network request started for a RoomDataPresenter to one method of that
 * presenter's view. The integer index fixed at construction selects a branch in both onFailure and
 * onSuccess, so one index pairs an expected response type with a success method and an error
 * method. onSuccess hands indices 1 and 7 to dispatchResult and indices 8 and 9 to dispatchDetail,
 * which switch on the same index again. Every branch reaches the view through static
 * RoomDataPresenter accessors and casts it to DetailView.
 */
package app.presenter2;

import app.model6.BannerClickEvent;
import app.model6.BaseResponse;
import app.model6.ItemListResponse3;
import app.model6.OrderListResponse;

import app.model7.GameDataResponse;
import app.model7.IssueDataResponse;
import app.model7.TitleListResponse;
import app.model7.UserDataResponse;
import app.model7.TaskListResponse;

import app.view2.DetailView;
import app.network.BaseObserver;

import app.model6.SummaryResponse;

/**
 * Overrides BaseObserver's onFailure and onSuccess. requestChangeLine, used in failure case 3, is
 * called unqualified and is not declared here, so it is inherited as well.
 */
public final class ResponseCallback extends BaseObserver {
    /**
     * Fixed for each instance. Values 0 to 10 have their own branches, and any other value,
     * including a negative one, falls to default.
     */
    public final int index;
    /**
     * The presenter whose view is updated. It is only ever passed to RoomDataPresenter's static
     * accessors and is never called directly.
     */
    public final RoomDataPresenter owner;

    @Override
    public final void onFailure(Throwable e, String errortype) {
        // errortype goes unchanged to httpError in cases 0, 1, 8, 9, 10 and default, to showToast3
        // in case 2 and to showRequestError in case 3. Cases 4 to 7 ignore it and only change the
        // view's state.
        switch (index) {
            case 0:
                if (RoomDataPresenter.getViewRef28(owner) != null) {
                    ((DetailView)RoomDataPresenter.getViewRef18(owner)).httpError(errortype);
                }
                break;
            case 1:
                if (RoomDataPresenter.getViewRef08(owner) != null) {
                    ((DetailView) RoomDataPresenter.getViewRef05(owner)).httpError(errortype);
                }
                break;
            case 2:
                if (RoomDataPresenter.getViewRef20(owner) != null) {
                    ((DetailView) RoomDataPresenter.getViewRef31(owner)).showToast3(errortype);
                }
                break;
            case 3:
                ((DetailView) RoomDataPresenter.getViewRef26(owner)).showRequestError(errortype);
                // The error is shown first, then the Throwable is handed to requestChangeLine;
                // this is the only branch that uses e.
                requestChangeLine(e);
                break;
            case 4:
                ((DetailView) RoomDataPresenter.getViewRef34(owner)).showEmpty();
                break;
            case 5:
                ((DetailView) RoomDataPresenter.getViewRef30(owner)).hideRefresh();
                break;
            case 6:
                if (RoomDataPresenter.getViewRef41(owner) != null) {
                    ((DetailView) RoomDataPresenter.getViewRef36(owner)).hideLoading();
                }
                break;
            case 7:
                if (RoomDataPresenter.getViewRef29(owner) != null) {
                    ((DetailView) RoomDataPresenter.getViewRef32(owner)).showNoNetwork();
                }
                break;
            case 8:
                if (RoomDataPresenter.getViewRef09(owner) != null) {
                    ((DetailView) RoomDataPresenter.getViewRef38(owner)).httpError(errortype);
                }
                break;
            case 9:
                if (RoomDataPresenter.getViewRef14(owner) != null) {
                    ((DetailView) RoomDataPresenter.getViewRef22(owner)).httpError(errortype);
                }
                break;
            case 10:
                if (RoomDataPresenter.getViewRef07(owner) != null) {
                    ((DetailView) RoomDataPresenter.getViewRef12(owner)).httpError(errortype);
                }
                break;
            default:
                if (RoomDataPresenter.getViewRef15(owner) != null) {
                    ((DetailView) RoomDataPresenter.getViewRef21(owner)).httpError(errortype);
                }
                break;
        }
    }

    @Override
    public final void onSuccess(Object t) {
        // Each case casts t to the type that index expects. If a callback is built with an index
        // that does not match its request, the cast throws ClassCastException before any view
        // method runs.
        switch (index) {
            case 0:
                IssueDataResponse issueDataResponse = (IssueDataResponse) t;
                if (RoomDataPresenter.getViewRef06(owner) != null) {
                    ((DetailView) RoomDataPresenter.getViewRef37(owner)).showCategory(issueDataResponse);
                }
                break;
            case 1:
                // Indices 1 and 7 both carry a UserDataResponse, and dispatchResult tells them
                // apart: 1 goes to showMoreList and 7 goes to showList.
                dispatchResult((UserDataResponse) t);
                break;
            case 2:
                BaseResponse balanceResponse = (BaseResponse) t;
                if (RoomDataPresenter.getViewRef13(owner) != null) {
                    ((DetailView) RoomDataPresenter.getViewRef19(owner)).showTips(balanceResponse);
                }
                break;
            case 3:
                // This is the only branch that unwraps the response, passing getData() to
                // showProfile rather than the whole object.
                SummaryResponse swipeResponse = (SummaryResponse) t;
                ((DetailView) RoomDataPresenter.getViewRef11(owner)).showProfile(swipeResponse.getData());
                break;
            case 4:
                BannerClickEvent balanceReport = (BannerClickEvent) t;
                ((DetailView) RoomDataPresenter.getViewRef17(owner)).showBanner(balanceReport);
                break;
            case 5:
                ItemListResponse3 preloadResponse = (ItemListResponse3) t;
                ((DetailView) RoomDataPresenter.getViewRef04(owner)).showUserInfo(preloadResponse);
                break;
            case 6:
                OrderListResponse orderListResponse = (OrderListResponse) t;
                if (RoomDataPresenter.getViewRef03(owner) != null) {
                    ((DetailView) RoomDataPresenter.getViewRef39(owner)).showCoupon(orderListResponse);
                }
                break;
            case 7:
                dispatchResult((UserDataResponse) t);
                break;
            case 8:
                // Indices 8 and 9 both carry a GameDataResponse; dispatchDetail sends 8 to
                // showOrderList and 9 to showOrderDetail.
                dispatchDetail((GameDataResponse) t);
                break;
            case 9:
                dispatchDetail((GameDataResponse) t);
                break;
            case 10:
                TaskListResponse taskListResponse = (TaskListResponse) t;
                if (RoomDataPresenter.getViewRef24(owner) != null) {
                    ((DetailView) RoomDataPresenter.getViewRef02(owner)).showBalance(taskListResponse);
                }
                break;
            default:
                // Any index without its own case, for example 11 or -1, is treated as a
                // TitleListResponse and shown with showAddress.
                TitleListResponse titleListResponse = (TitleListResponse) t;
                if (RoomDataPresenter.getViewRef10(owner) != null) {
                    ((DetailView) RoomDataPresenter.getViewRef33(owner)).showAddress(titleListResponse);
                }
                break;
        }
    }

    /**
     * Called from onSuccess only for index 1 or 7. The default branch therefore serves index 7,
     * though any index other than 1 would reach showList.
     */
    public final void dispatchResult(UserDataResponse userDataResponse) {
        switch (index) {
            case 1:
                if (RoomDataPresenter.getViewRef42(owner) != null) {
                    ((DetailView) RoomDataPresenter.getViewRef01(owner)).showMoreList(userDataResponse);
                }
                break;
            default:
                if (RoomDataPresenter.getViewRef27(owner) != null) {
                    ((DetailView) RoomDataPresenter.getViewRef16(owner)).showList(userDataResponse);
                }
                break;
        }
    }

    /**
     * Called from onSuccess only for index 8 or 9, so in practice the default branch handles 9.
     */
    public final void dispatchDetail(GameDataResponse gameDataResponse) {
        switch (index) {
            case 8:
                if (RoomDataPresenter.getViewRef40(owner) != null) {
                    ((DetailView) RoomDataPresenter.getViewRef35(owner)).showOrderList(gameDataResponse);
                }
                break;
            default:
                if (RoomDataPresenter.getViewRef25(owner) != null) {
                    ((DetailView) RoomDataPresenter.getViewRef23(owner)).showOrderDetail(gameDataResponse);
                }
                break;
        }
    }

    /**
     * Stores owner and index after BaseObserver's no-argument constructor. Both fields are final,
     * so a callback serves one presenter and one branch for its whole life.
     */
    public ResponseCallback(RoomDataPresenter owner, int index) {
        super();
        this.index = index;
        this.owner = owner;
    }
}
