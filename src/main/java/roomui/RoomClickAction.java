/*
 * Handles clicks in the live room by kind. Kind 1 sends a follow request for the current room's
 * host. Every other kind dismisses the activity's host contact card and clears the reference to
 * it. The follow path first shows the activity's loading state. On success it passes the reply to
 * updateFollowState; on failure it hides loading and shows the message. Both happen only while the
 * activity is not finishing.
 */
package roomui;

import android.view.View;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import app.api.AppApi;
import app.core2.RoomHolder;
import app.model.ToUserRequest;
import app.model7.GameDataResponse;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;

/**
 * Clicks in the live room, by kind: 0 and 2 close the host's contact card (shown on request or
 * pushed over IM), 1 follows the room's host.
 */
public final class RoomClickAction implements View.OnClickListener {
    public final RoomMainActivity activity;
    public final int kind;

    public RoomClickAction(RoomMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                follow();
                break;
            default:
                if (activity.zhuboCardDialog != null) {
                    activity.zhuboCardDialog.dismiss();
                    // With the field nulled, a repeated click finds null and skips dismiss.
                    activity.zhuboCardDialog = null;
                }
                break;
        }
    }

    /** Sends the follow request for the current room's host; the result updates the follow button. */
    private void follow() {
        // Without a current room or a Retrofit instance the click does nothing, and no loading is
        // shown.
        if (RoomHolder.current == null || RetrofitClient.getRetrofit() == null) {
            return;
        }
        ToUserRequest request = new ToUserRequest();
        // The follow target is the room id of RoomHolder.current.
        request.setToUserId(RoomHolder.current.getRoom_id());
        activity.showLoading();
        RetrofitClient.getRetrofit().create(AppApi.class).listNewFollows(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<GameDataResponse>() {
                    @Override
                    public void onSuccess(GameDataResponse response) {
                        if (!activity.isFinishing()) {
                            activity.updateFollowState(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable th, String msg) {
                        if (!activity.isFinishing()) {
                            activity.dismissLoading();
                            activity.showMessage(msg);
                        }
                    }
                });
    }
}
