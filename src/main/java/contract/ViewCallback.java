package contract;

import app.ui.callback.MvpView;

/**
 * View contract of SettingActivty: marks the screen its presenter reports to.
 */
public interface ViewCallback extends MvpView {
}
