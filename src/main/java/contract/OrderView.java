package contract;

import app.ui.callback.MvpView;

/**
 * View contract of OrderFragment: marks the screen its presenter reports to.
 */
public interface OrderView extends MvpView {
}
