package contract;

import app.ui.callback.MvpView;

/**
 * View contract of ChildActionFragment: marks the screen its presenter reports to.
 */
public interface ChildActionView extends MvpView {
}
