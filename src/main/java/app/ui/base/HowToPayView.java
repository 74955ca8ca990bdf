package app.ui.base;

import app.model6.DataListResponse2;

/**
 * The "how to pay" screen as its presenter sees it.
 */
public interface HowToPayView extends app.view2.BaseView {
    /** Shows the loaded rules. */
    void showRules(DataListResponse2 res);
}
