package listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;

import app.popup.PopupHelper;

/**
 * Confirm button of the order screen's pop-ups. Both close the pop-up first. Kind 0 (the buyer's
 * payment details shown to the seller) then releases the order; kind 1 (the result of a trade)
 * reloads the order list from page 1.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final OrderFragment fragment;
    public final PopupHelper dialog;
    public final int kind;

    public PopupClickListener(OrderFragment fragment, PopupHelper dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the pop-up closes whatever the request then does.
        this.dialog.dismiss();
        switch (this.kind) {
            case 0:
                this.fragment.presenter.releaseOrder(this.fragment.orderModel);
                break;
            // Every kind other than 0 reloads the list, not just kind 1.
            default:
                this.fragment.page = 1;
                // The query carries the page, so it is set from page before loading.
                this.fragment.queryParams.setPageNum(this.fragment.page);
                this.fragment.presenter.loadList(this.fragment.queryParams);
                break;
        }
    }
}
