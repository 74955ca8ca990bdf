/*
 * Routes the result of a network request to one of several CommentView methods, using the integer
 * index fixed at construction. The index decides both how the untyped result is cast and which
 * view method receives it. onSuccess(Object) picks the response type, then dispatchPage,
 * dispatchData or the BaseResponse overload of onSuccess picks the view method by the same index.
 * A failure at any index goes the same way: the view's httpError gets the message and
 * requestChangeLine gets the throwable. The view is fetched through DataPresenter.getView on each
 * call, so it is the presenter's current view.
 */
package app.presenter2;

import app.model6.BaseResponse;

import app.model7.BetResultResponse;
import app.model7.MountListResponse;

import app.view2.CommentView;

import app.network.BaseObserver;

public final class IndexedCallback extends BaseObserver {
    @Override
    public final void onSuccess(Object result) {
        // Index 0 and 2 carry a MountListResponse, 1 and 3 a BetResultResponse, and 4 or any other
        // value a BaseResponse. A result of another type throws ClassCastException here.
        switch (index) {
            case 0:
                dispatchPage( (MountListResponse) result);
                break;
            case 1:
                dispatchData((BetResultResponse) result);
                break;
            case 2:
                dispatchPage((MountListResponse) result);
                break;
            case 3:
                dispatchData((BetResultResponse) result);
                break;
            case 4:
                // The cast makes the compiler choose onSuccess(BaseResponse) rather than this
                // Object overload, so this line dispatches instead of recursing.
                onSuccess( (BaseResponse) result);
                break;
            default:
                onSuccess((BaseResponse) result);
                break;
        }
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        int index2 = this.index;
        switch (index2) {
            case 0:
                ((CommentView) DataPresenter.getView(presenter)).httpError(errorMsg);
                requestChangeLine(e);
                break;
            case 1:
                ((CommentView) DataPresenter.getView(presenter)).httpError(errorMsg);
                requestChangeLine(e);
                break;
            case 2:
                ((CommentView) DataPresenter.getView(presenter)).httpError(errorMsg);
                requestChangeLine(e);
                break;
            case 3:
                ((CommentView) DataPresenter.getView(presenter)).httpError(errorMsg);
                requestChangeLine(e);
                break;
            case 4:
                ((CommentView) DataPresenter.getView(presenter)).httpError(errorMsg);
                requestChangeLine(e);
                break;
            default:
                ((CommentView) DataPresenter.getView(presenter)).httpError(errorMsg);
                requestChangeLine(e);
                break;
        }
    }

    public final DataPresenter presenter;
    /**
     * The index chooses both the cast in onSuccess and the view method, and it never changes after
     * construction.
     */
    public final int index;

    public IndexedCallback(DataPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    public final void onSuccess(BaseResponse baseResponse) {
        // From onSuccess(Object) this is reached for any index other than 0 to 3: index 4 shows
        // followers, and every other value shows fans.
        switch (index) {
            case 4:

                ((CommentView) DataPresenter.getView(presenter)).showFollowers(baseResponse);
                break;
            default:
                ((CommentView) DataPresenter.getView(presenter)).showFans(baseResponse);
                break;

        }

    }

    public final void dispatchData(BetResultResponse betResultResponse) {
        // From onSuccess(Object) this is reached for index 1 and 3: 1 shows favorites and 3 shows
        // likes.
        switch (index) {
            case 1:
                ((CommentView) DataPresenter.getView(presenter)).showFavorites(betResultResponse);
                break;
            default:
                ((CommentView) DataPresenter.getView(presenter)).showLikes(betResultResponse);
                break;

        }

    }

    public final void dispatchPage(MountListResponse mountListResponse) {
        // From onSuccess(Object) this is reached for index 0 and 2: 0 shows comments and 2 shows
        // replies.
        switch (index) {
            case 0:
                ((CommentView) DataPresenter.getView(presenter)).showComment(mountListResponse);
                break;
            default:
                ((CommentView) DataPresenter.getView(presenter)).showReplies(mountListResponse);
                break;

        }

    }
}
