/*
 * Touch listener whose target depends on type. For type 0, the DreamLotteryActivity animates its
 * player list on a finger down and that event is consumed. Any other type treats the target as a
 * RoomMessageView, pausing its idle checker while the finger moves and calling checkIdle on
 * release. Apart from the type 0 down event, every event returns false and passes on.
 */
package app.lottery.ui;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.room.gift.RoomMessageView;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

public final class TouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public TouchListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0:
                DreamLotteryActivity dreamLotteryActivity = (DreamLotteryActivity) this.target;
                dreamLotteryActivity.getClass();
                int actionMasked = event.getActionMasked();
                // 0 is ACTION_DOWN, the only event this branch consumes.
                if (actionMasked == 0) {
                    dreamLotteryActivity.animatePlayerList();
                    return true;
                }
                return false;
            default:
                RoomMessageView roomMessageView = (RoomMessageView) this.target;
                // Scrolling to the end on idle is turned off for every event, whatever the action.
                roomMessageView.scrollToEndOnIdle = false;
                // 2 is ACTION_MOVE: idle checking is disabled and any pending idleChecker callback
                // is removed from the handler.
                if (event.getAction() == 2) {
                    Log.d("mars-dev", "MOVE");
                    roomMessageView.scrollToEndOnIdle = false;
                    Log.d("EVENTXX", "MOVE");
                    roomMessageView.idleCheckerEnabled = false;
                    roomMessageView.mHandler.removeCallbacks(roomMessageView.idleChecker);
                }
                // 1 is ACTION_UP: idle checking is enabled again, and checkIdle is called right
                // away.
                if (event.getAction() == 1) {
                    Log.d("mars-dev", "UP");
                    roomMessageView.idleCheckerEnabled = true;
                    roomMessageView.scrollToEndOnIdle = false;
                    roomMessageView.checkIdle();
                }
                return false;
        }
    }
}
