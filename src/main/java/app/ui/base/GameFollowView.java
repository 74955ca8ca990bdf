package app.ui.base;

import app.model6.ItemListResponse3;

/**
 * The game follow screen as its presenter sees it; its presenter's callback knows it by the
 * contract's name.
 */
public interface GameFollowView extends app.view2.BaseView, contract.GameFollowView {
    /** Shows the loaded follow list. */
    void showFollowList(ItemListResponse3 res);
}
