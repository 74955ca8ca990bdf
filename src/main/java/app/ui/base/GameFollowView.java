package app.ui.base;

import app.model6.ItemListResponse3;

/**
 * The game follow screen as its presenter sees it.
 */
public interface GameFollowView extends app.view2.BaseView {
    /** Shows the loaded follow list. */
    void showFollowList(ItemListResponse3 res);
}
