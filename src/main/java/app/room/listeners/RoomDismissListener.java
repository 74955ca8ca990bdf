/*
 * Runs cleanup in the live room when one of its dialogs closes, with kind naming the dialog. Kinds
 * 0 to 4 clear the field that points to the closed dialog, and all but kind 2 show the message
 * list again when it exists. Kinds 1 to 3 also ask the activity to reload its viewer list, and
 * kinds 0 and 4 do identical work on openLotteryDialog.
 */
package app.room.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import app.util.KeyboardHidingDialog;

/**
 * 直播间各弹窗关闭时的回调，按 kind 区分。
 */
public final class RoomDismissListener implements DialogInterface.OnDismissListener {

    public final RoomMainActivity activity;
    public final int kind;

    public RoomDismissListener(RoomMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                if (activity.messageListView != null)
                    activity.messageListView.setVisibility(View.VISIBLE);
                activity.openLotteryDialog = null;
                break;
            case 1:
                // The keyboard is hidden through the static dialog before that static is cleared,
                // since the reference is gone afterwards.
                KeyboardHidingDialog dialog = RoomMainActivity.lotteryDialog;
                if (dialog != null)
                    dialog.hideKeyboard();
                if (activity.messageListView != null)
                    activity.messageListView.setVisibility(View.VISIBLE);
                RoomMainActivity.lotteryDialog = null;
                activity.requestViewerList();
                break;
            case 2:
                RoomMainActivity.noticeDialog = null;
                activity.requestViewerList();
                break;
            case 3:
                if (activity.messageListView != null)
                    activity.messageListView.setVisibility(View.VISIBLE);
                activity.roomPopupDialog = null;
                activity.requestViewerList();
                break;
            case 4:
                if (activity.messageListView != null)
                    activity.messageListView.setVisibility(View.VISIBLE);
                activity.openLotteryDialog = null;
                break;
            // Any kind above 4 disposes the ranking subscription instead of touching dialogs.
            default:
                activity.rankingSubscriber.dispose();
                break;
        }
    }
}
