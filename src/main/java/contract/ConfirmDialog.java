package contract;

import app.model6.ItemResponse4;
import app.ui.callback.MvpView;

/**
 * View contract of ProblemActivity: marks the screen its presenter reports to.
 */
public interface ConfirmDialog extends MvpView {

    /** The problem (FAQ) list has been loaded. */
    void onListLoaded(ItemResponse4 response);
}
