package callback;

import com.quanelin.myframe.base.BasePresenter;

import app.model6.WithdrawInfoResponse;
import app.model7.RoomListResponse;
import app.network.BaseObserver;
import app.view2.PageView;
import app.view2.ShareView;

/**
 * Routes the guard requests' results by index: 8 is a guard purchase (TransferPresenter), shown
 * on the owner's PageView; 9 is the guard config list (UserInfoPresenter), shown on its
 * ShareView. Nothing is delivered once the owner's view is detached.
 */
public final class PresenterCallback extends BaseObserver {
    public static final int BUY_GUARD = 8;
    public static final int GUARD_CONFIGS = 9;

    public final BasePresenter owner;
    public final int index;

    public PresenterCallback(BasePresenter owner, int index) {
        // Only the two known indexes are accepted, so every else branch below means GUARD_CONFIGS.
        if (index != BUY_GUARD && index != GUARD_CONFIGS) {
            throw new IllegalArgumentException("unknown index " + index);
        }
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onSuccess(Object result) {
        // The owner's view may be detached before the answer arrives; then the result is dropped.
        if (owner.mView == null) {
            return;
        }
        if (index == BUY_GUARD) {
            ((PageView) owner.mView).showPage((WithdrawInfoResponse) result);
        } else {
            ((ShareView) owner.mView).showShare((RoomListResponse) result);
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        if (owner.mView == null) {
            return;
        }
        if (index == BUY_GUARD) {
            ((PageView) owner.mView).onRetry();
        } else {
            ((ShareView) owner.mView).httpError(message);
        }
        // requestChangeLine runs after the view has been told, and only while the view is still
        // attached.
        requestChangeLine(throwable);
    }
}
