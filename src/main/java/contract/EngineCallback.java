package contract;

import app.model6.BulkListResponse;
import app.ui.callback.MvpView;

/**
 * View contract of the personal report screen: receives the game categories that become its tabs.
 */
public interface EngineCallback extends MvpView {
    /**
     * Called with the loaded category list; the view builds its tabs from it.
     */
    void onReportLoaded(BulkListResponse response);
}
