/*
 * Submit-button listener that restarts the button bar's countdown, reads the input field's text
 * and reads the host's listener pair. The casts require the listeners object to be a
 * DialogButtonBar and the bind utility to be an EngineCallback.
 */
package app.ui3;

import android.view.View;

import app.ui.dialog2.ButtonCountdown;
import app.ui.dialog2.DialogButtonBar;
import app.ui.dialog2.EngineCallback;

public final class SubmitClickListener implements View.OnClickListener {
    public final PopupBuilder host;

    public final app.binding.BindUtils state;

    public final app.binding.ApiField listeners;

    public SubmitClickListener(PopupBuilder popupBuilder, app.binding.ApiField listeners, app.binding.BindUtils bindUtils) {
        this.host = popupBuilder;
        this.listeners = listeners;
        this.state = bindUtils;
    }

    @Override
    public final void onClick(View view) {
        ButtonCountdown buttonCountdown = ((DialogButtonBar) this.listeners).countdown;
        if (buttonCountdown != null) {
            buttonCountdown.restart();
        }
        ((EngineCallback) this.state).inputField.getText().toString();
        this.host.state.clickListeners.getClass();
    }
}
