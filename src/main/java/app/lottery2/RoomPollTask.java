/*
 * TimerTask that counts its runs on the target and, past a threshold, sends a transfer request on
 * every third run. Kind 0 uses a LotteryRoomDialog's requestCount and presenter. Other kinds use
 * RoomMainActivity.lastPos and send only when the current room has H5 plugins.
 */
package app.lottery2;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.TimerTask;

import app.core2.RoomHolder;
import app.model7.H5Plugin;
import app.model7.RoomInfo;

public final class RoomPollTask extends TimerTask {
    public final Object target;
    public final int kind;

    public RoomPollTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final LotteryRoomDialog dialog = (LotteryRoomDialog) target;
                // Requests go out when the count is 6, 9, 12 and so on. The increment comes after
                // the test, so every run advances the counter.
                if (dialog.requestCount >= 6 && dialog.requestCount % 3 == 0) {
                    dialog.lotteryRequest.setRoomId(dialog.roomId);
                    dialog.lotteryPresenter.submitTransfer(dialog.lotteryRequest);
                }
                dialog.requestCount++;
                break;
            default:
                final RoomMainActivity activity = (RoomMainActivity) target;
                if (activity.lastPos >= 6 && activity.lastPos % 3 == 0) {
                    RoomInfo room = RoomHolder.current;
                    // The first H5 plugin's id serves as the room id. With no current room or an
                    // empty plugin list, the request is skipped but the counter still advances.
                    if (room != null && room.getH5Plugins().size() > 0) {
                        activity.countdownHelper.setRoomId(((H5Plugin) RoomHolder.current.getH5Plugins().get(0)).getId());
                        activity.requestPresenter.submitTransfer(activity.countdownHelper);
                    }
                }
                activity.lastPos++;
                break;
        }
    }
}
