/*
 * Pauses the room's player and shows a non-interactive confirm dialog asking whether to enter a
 * paid live stream, with the fee taken from the room info and the currency name from the app's
 * init model. The dialog builder is kept in activity.openStateHelper, and its confirm, click and
 * state listeners are each given this task so they can act on the same activity. After the dialog
 * is set up, the current room id is saved with a timestamp into the JSON list stored under the
 * "payfee" preference, at most once per room id.
 */
package app.room.listeners;

import com.google.gson.Gson;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import animation.CompositeAnimator;
import app.ui.callback.ActionClickListener;
import app.ui.callback.DispatchListener;
import app.core.PrefsHelper;
import app.core2.RoomHolder;
import app.widget.ConfirmDialogBuilder;
import app.dialoger.BaseDialoger;
import app.fullscreen.overlay.OverlayController;
import app.listener.ItemClickListener;
import app.model7.RoomTimeBean;
import app.user.UserManager;
import app.util.GsonHolder;

/**
 * 弹出付费直播提示框，并记录已提示过的房间。
 */
public final class PaidLiveTimerTask extends TimerTask {

    public final RoomMainActivity activity;

    public PaidLiveTimerTask(RoomMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.pausePlayer();
        activity.openStateHelper = new ConfirmDialogBuilder(activity);
        activity.openStateHelper.setTitle("付费直播");
        activity.openStateHelper.setNegativeButton("取消");
        activity.openStateHelper.setPositiveButton("确定");
        // The message joins the fee, the diamond name and fixed text; a fee of 10 gives
        // "主播开启了付费直播,10" followed by the diamond name and "/场,是否进入?或滑动下一个".
        activity.openStateHelper.setMessage("主播开启了付费直播," +
                activity.roomInfo.getData().getLive_fee() +
                MyApplication.initModel.getData().getLive_config().getDiamond_name() +
                "/场,是否进入?或滑动下一个");
        ConfirmDialogBuilder builder = activity.openStateHelper;
        builder.confirmListener = new ActionClickListener(1, this);
        BaseDialoger dialoger = builder.getDialoger();
        ((OverlayController) dialoger).setContent(new CompositeAnimator());
        ((OverlayController) activity.openStateHelper.getDialoger()).setInteractive(false);
        ((OverlayController) activity.openStateHelper.getDialoger()).scheduleDismiss();
        activity.isPaying = Boolean.TRUE;
        ((OverlayController) activity.openStateHelper.getDialoger()).clickListener = new ItemClickListener(21, this);
        ((OverlayController) activity.openStateHelper.getDialoger()).stateListener = new DispatchListener(4, this);

        List<RoomTimeBean> list = UserManager.getInstance().getPaidRoomList();
        // Nothing is recorded when no current room is held, though the dialog has already been
        // shown.
        if (RoomHolder.current != null) {
            // A null or empty stored list starts a new list with just this room; otherwise the
            // room is appended only if no entry has the same id string.
            if (list == null || list.size() == 0) {
                List<RoomTimeBean> list1 = new ArrayList<>();
                RoomTimeBean bean = new RoomTimeBean();
                // Room ids are stored and compared as strings, so room 123 becomes "123".
                bean.setRoomId(RoomHolder.current.getRoom_id() + "");
                bean.setTime(System.currentTimeMillis());
                list1.add(bean);
                UserManager.getInstance();
                Gson gson = GsonHolder.gson;
                // If GsonHolder.gson is null, null is written under "payfee".
                String ss = gson != null ? gson.toJson(list1) : null;
                PrefsHelper.getDefault().putString2("payfee", ss);
            } else {
                boolean isHas = false;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getRoomId().equals(RoomHolder.current.getRoom_id() + ""))
                        isHas = true;
                }
                if (!isHas) {
                    RoomTimeBean bean = new RoomTimeBean();
                    bean.setRoomId(RoomHolder.current.getRoom_id() + "");
                    bean.setTime(System.currentTimeMillis());
                    list.add(bean);
                    UserManager.getInstance();
                    Gson gson = GsonHolder.gson;
                    String ss = gson != null ? gson.toJson(list) : null;
                    PrefsHelper.getDefault().putString2("payfee", ss);
                }
            }
        }
    }
}
