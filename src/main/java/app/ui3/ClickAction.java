/*
 * Click listener whose behaviour is chosen by the mode given at construction, acting on the host
 * builder's shared state and API. Mode 0 only reads the host's listener pair. Mode 1 refreshes the
 * host's API unless the dispatchTask visibleHint flag is set. Any other mode does both steps.
 */
package app.ui3;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
    public final int mode;
    public final PopupBuilder host;

    @Override
    public final void onClick(View view) {
        PopupBuilder popupBuilder = this.host;
        switch (this.mode) {
            case 0:
                popupBuilder.state.clickListeners.getClass();
                return;
            case 1:
                // A true visibleHint skips the refresh. The cast requires the host's api to be an
                // app.popup.ApiField.
                if (!popupBuilder.state.dispatchTask.visibleHint) {
                    ((app.popup.ApiField) popupBuilder.api).refresh();
                    return;
                }
                return;
            default:
                popupBuilder.state.clickListeners.getClass();
                if (!popupBuilder.state.dispatchTask.visibleHint) {
                    ((app.popup.ApiField) popupBuilder.api).refresh();
                    return;
                }
                return;
        }
    }

    public ClickAction(PopupBuilder popupBuilder, int i2) {
        this.mode = i2;
        this.host = popupBuilder;
    }
}
