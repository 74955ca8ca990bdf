package contract;

import app.ui.callback.MvpView;

/**
 * View contract of WashingCodeActivity: marks the screen its presenter reports to.
 */
public interface WashingCodeView extends MvpView {
}
