package app.room.listeners;

import android.view.View;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import app.core.PrefsHelper;
import app.model7.LotteryGameInfo;
import lottery.LotteryInfo;

/**
 * Callback of the live room, one object per use (kind): the room's dialogs report back through
 * reset, the IM login reports through onLoginSuccess.
 * Kinds: 0 and 4 the lottery-creation dialog, 1 the Mark Six dialog, 2 the guard dialog,
 * 3 the message input, 5 the "live open" switch.
 */
public final class LoginSuccessListener implements LotteryInfo, contract.LoginListener {
    public final RoomMainActivity activity;
    public final int kind;

    public LoginSuccessListener(RoomMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The IM login has succeeded: the room info is loaded again so the room group is rejoined. */
    @Override
    public void onLoginSuccess() {
        // A finishing activity is left alone, so no reload starts on a closing screen.
        if (activity.isFinishing()) {
            return;
        }
        activity.loadRoomInfo();
    }

    /** A room dialog reports a result; position 0 with no item means it was closed. */
    @Override
    public void reset(int position, View view, Object item) {
        if (activity.isFinishing()) {
            return;
        }
        // Kinds 0, 1, 3 and 4 all take the default branch.
        switch (kind) {
            case 2:
                // The guard dialog closed: the guard state of the room may have changed.
                activity.openGuardDialog = null;
                if (activity.messageListView != null) {
                    activity.messageListView.setVisibility(View.VISIBLE);
                }
                activity.loadRoomInfo();
                break;
            case 5: {
                // The switch reports its new state as position (1 on, 0 off).
                boolean open = position != 0;
                activity.liveOpened = open;
                // The state is kept both on the activity and in preferences under "ifopen".
                PrefsHelper.getDefault().putBoolean("ifopen", open);
                break;
            }
            default:
                // Only a LotteryGameInfo item opens a game. Any other item, null included, is
                // handled as a closed dialog.
                if (item instanceof LotteryGameInfo) {
                    openGame((LotteryGameInfo) item);
                    break;
                }
                // A lottery dialog finished: the message list comes back and the viewers refresh.
                if (activity.messageListView != null) {
                    activity.messageListView.setVisibility(View.VISIBLE);
                }
                activity.requestViewerList();
                break;
        }
    }

    /**
     * A game was picked in the room's lottery list: the list closes and the game's bet dialog
     * opens (2001 baccarat, ids ending in 4 Mark Six, any other the room lottery dialog).
     */
    private void openGame(LotteryGameInfo game) {
        if (activity.openLotteryDialog != null) {
            activity.openLotteryDialog.dismiss();
        }
        int id = game.getId();
        if (id == 2001) {
            activity.showPopupDialog(id);
        } else if (id % 5 == 4) {
            activity.showBannerPopup(id, game.getLotteryName(), game.getIcon());
        } else {
            activity.showLotteryDialog(id, game.getIcon(), null);
        }
    }
}
