/*
 * Handles the two button callbacks inherited from ConfirmButtonCallback in one of two ways, chosen
 * by mode. In mode 0 the payload is an activity, and bindView opens the recharge screen from it.
 * In any other mode the payload is a PaidLiveTimerTask, and both callbacks clear its activity's
 * isPaying flag to FALSE. In that mode bindView also asks the activity's presenter to load the
 * current room's history, but only when RoomHolder.current passes ImageLoader.isValid; otherwise
 * it does nothing, not even calling the base method.
 */
package app.ui.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.ClearScreenLayout;

import app.core2.RoomHolder;
import viewholder.ViewHolder;
import app.room.listeners.PaidLiveTimerTask;
import app.presenter2.RoomDataPresenter;
import app.model.RoomRef;
import image.ImageLoader;
import app.util.CommonUtils;

public final class ActionClickListener extends app.widget.ConfirmButtonCallback {
    public final Object payload;
    public final int mode;

    /**
     * The base class always gets 0, and mode and payload must agree, because each callback casts
     * payload to the type its mode expects.
     */
    public ActionClickListener(int mode, Object payload) {
        super(0);
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void bindItem(View viewsXml, ViewHolder holder) {
        switch (this.mode) {
            case 0:
                super.bindItem(viewsXml, holder);
                return;
            default:
                super.bindItem(viewsXml, holder);
                ((PaidLiveTimerTask) this.payload).activity.isPaying = Boolean.FALSE;
                return;
        }
    }


    @Override
    public final void bindView(View viewsXml, ViewHolder holder) {
        switch (this.mode) {
            case 0:
                BaseActivity act = (BaseActivity) this.payload;
                Context ctx = act.getBaseContext();
                act.startActivity(new Intent(ctx, RechargeActivity.class));
                super.bindView(viewsXml, holder);
                return;
            default:
                if (ImageLoader.isValid(RoomHolder.current)) {

                    RoomRef roomRef = new RoomRef();
                    roomRef.setRoomId(RoomHolder.current.getRoom_id());
                    PaidLiveTimerTask paidLiveTimerTask = (PaidLiveTimerTask) this.payload;
                    BaseMvpActivity activity = paidLiveTimerTask.activity;
                    ClearScreenLayout clearScreenLayout = RoomMainActivity.clearScreenLayout;
                    ((RoomDataPresenter) activity.presenter).loadHistory(roomRef);
                    super.bindView(viewsXml, holder);

                    paidLiveTimerTask.activity.isPaying = Boolean.FALSE;
                }
                return;
        }
    }
}
