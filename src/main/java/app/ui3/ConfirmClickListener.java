/*
 * Handles a click on one of a dialog's two buttons. Mode 0 pauses the button bar's countdown and
 * forwards the click to the host's primary listener. Any other mode restarts the countdown and
 * forwards to the secondary listener. Both paths then refresh the host's API unless the host's
 * dispatchTask visibleHint flag is set. The listener pair is read on each click, so listeners set
 * after construction still take effect.
 */
package app.ui3;

import android.view.View;

import app.ui.dialog2.ButtonCountdown;
import app.ui.dialog2.DialogButtonBar;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int mode;

    public final PopupBuilder host;

    public final app.binding.ApiField listeners;

    public ConfirmClickListener(PopupBuilder popupBuilder, app.binding.ApiField listeners, int i2) {
        this.mode = i2;
        this.host = popupBuilder;
        this.listeners = listeners;
    }



    @Override
    public final void onClick(View view) {
        PopupBuilder popupBuilder = this.host;
        app.binding.ApiField listeners = this.listeners;
        switch (this.mode) {
            default:
                // The cast requires the listeners object to be a DialogButtonBar. A null countdown
                // is skipped, not an error.
                ButtonCountdown buttonCountdown = ((DialogButtonBar) listeners).countdown;
                if (buttonCountdown != null) {
                    buttonCountdown.restart();
                }
                View.OnClickListener onClickListener = popupBuilder.state.clickListeners.secondaryClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                if (!popupBuilder.state.dispatchTask.visibleHint) {
                    ((app.popup.ApiField) popupBuilder.api).refresh();
                    return;
                }
                return;
            case 0:
                ButtonCountdown buttonCountdown2 = ((DialogButtonBar) listeners).countdown;
                if (buttonCountdown2 != null) {
                    buttonCountdown2.pause();
                }
                // A null slot in the pair skips the forwarding but not the refresh check below.
                View.OnClickListener onClickListener2 = popupBuilder.state.clickListeners.primaryClickListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                }
                if (!popupBuilder.state.dispatchTask.visibleHint) {
                    ((app.popup.ApiField) popupBuilder.api).refresh();
                    return;
                }
                return;
        }

    }
}
