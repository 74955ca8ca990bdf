/*
 * A show listener that pauses the room activity's player as soon as the overlay dialog is
 * displayed. It reaches the activity through the controller's stateListener and that listener's
 * PaidLiveTimerTask target.
 */
package app.fullscreen.overlay;

import android.content.DialogInterface;

import app.room.listeners.PaidLiveTimerTask;
import app.ui.callback.DispatchListener;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.ClearScreenLayout;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final OverlayController owner;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        DispatchListener listener = this.owner.stateListener;
        // Without a stateListener the player is left running when the dialog appears.
        if (listener != null) {
            RoomMainActivity activity = ((PaidLiveTimerTask) listener.target).activity;
            ClearScreenLayout layout = RoomMainActivity.clearScreenLayout;
            activity.pausePlayer();
        }
    }

    public DialogShowListener(OverlayController overlayController) {
        this.owner = overlayController;
    }
}
