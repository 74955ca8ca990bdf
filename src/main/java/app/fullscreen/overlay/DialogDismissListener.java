/*
 * A dismiss listener that clears openStateHelper on the activity reached through the controller's
 * clickListener and its target.
 */
package app.fullscreen.overlay;

import android.content.DialogInterface;

import app.room.listeners.PaidLiveTimerTask;
import app.listener.ItemClickListener;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final OverlayController owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ItemClickListener listener = this.owner.clickListener;
        // Nothing happens without a click listener; when one is set, its target is cast directly
        // and must be a PaidLiveTimerTask.
        if (listener != null) {
            ((PaidLiveTimerTask) listener.target).activity.openStateHelper = null;
        }
    }

    public DialogDismissListener(OverlayController overlayController) {
        this.owner = overlayController;
    }
}
