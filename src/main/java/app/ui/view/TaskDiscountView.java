package app.ui.view;

import app.model6.ItemsResponse;

/**
 * The task list of the activity page as its presenter sees it.
 */
public interface TaskDiscountView extends app.view2.BaseView {
    /** Shows the loaded tasks. */
    void showTaskList(ItemsResponse res);

    /**
     * Loading indicator; the presenter calls only dismissLoading.
     */
    void showLoading();

    void dismissLoading();
}
