package contract;

import app.ui.callback.MvpView;

/**
 * View contract of PersonalReportActivity: marks the screen its presenter reports to.
 */
public interface EngineCallback extends MvpView {
}
