/*
 * Pairs a mode with a host builder. dispatch() reads the host state's listener pair and does
 * nothing else, and both mode branches run the same step.
 */
package app.ui3;

public final class DispatchTask {
    public final int mode;
    public final PopupBuilder host;

    public final void dispatch() {
        PopupBuilder popupBuilder = this.host;
        switch (this.mode) {
            case 0:
                popupBuilder.state.clickListeners.getClass();
                return;
            default:
                popupBuilder.state.clickListeners.getClass();
                return;
        }
    }

    public DispatchTask(PopupBuilder popupBuilder, int i2) {
        this.mode = i2;
        this.host = popupBuilder;
    }
}
