/*
 * View contract for an MVP screen: httpError takes error text, and every other method receives one
 * response object to display. Several pairs share a response type, such as replies and comments,
 * or favorites and likes.
 */
package app.view2;

import app.model6.BaseResponse;

import app.model7.BetResultResponse;
import app.model7.MountListResponse;

import app.ui.callback.MvpView;

public interface CommentView extends MvpView {

    void httpError(String str);

    void showReplies(MountListResponse data);

    void showFavorites(BetResultResponse response);

    void showFollowers(BaseResponse data);

    void showComment(MountListResponse data);

    void showLikes(BetResultResponse response);

    void showFans(BaseResponse data);

}
