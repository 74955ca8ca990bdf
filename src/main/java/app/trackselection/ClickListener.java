package app.trackselection;

import android.view.View;

import com.quanelin.myframe.ui.activity.room.MuteActivity;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;

import app.adapter.LotteryMenuAdapter;
import app.lottery2.BetItemClickListener;
import app.lottery2.LotteryRoomDialog;
import app.model6.OrderRecord;
import app.ui.callback.DispatchListener;

/**
 * Click on a list row's action view, remembering the row position. kind picks the action and the
 * type of owner: 1 removes a bet from the bet confirmation list (owner a BetItemClickListener), 2
 * removes a muted user row (owner a DispatchListener of the mute screen), 3 turns a lottery card
 * back (owner a LotteryMenuAdapter), 4 confirms buying the order at position (owner a
 * MarketToBuyFragment): the order is locked, then paid on BuyCoinActivity.
 */
public final class ClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object owner;

    public ClickListener(int position, int kind, Object owner) {
        this.position = position;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 1 to 3 takes the market-order path and casts owner to
        // MarketToBuyFragment.
        switch (kind) {
            case 1: {
                LotteryRoomDialog dialog = ((BetItemClickListener) owner).dialog;
                // A stale position, such as a row already removed by an earlier tap, is ignored.
                if (position >= 0 && position < dialog.bettingList.size()) {
                    // Removal shifts the later rows up, so the list is refreshed at once.
                    dialog.bettingList.remove(position);
                    dialog.updateBetSummary();
                    if (dialog.bettingConfirmAdapter != null) {
                        dialog.bettingConfirmAdapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 2: {
                MuteActivity activity = (MuteActivity) ((DispatchListener) owner).target;
                // Same guard as above: a row that is already gone is ignored.
                if (position >= 0 && position < activity.muteList.size()) {
                    activity.muteList.remove(position);
                    activity.adapter.notifyDataSetChanged();
                }
                break;
            }
            case 3:
                ((LotteryMenuAdapter) owner).resetItem(position);
                break;
            default: {
                MarketToBuyFragment fragment = (MarketToBuyFragment) owner;
                // There is no bounds check here, so the position must still index
                // sellAdapter.items.
                OrderRecord record = (OrderRecord) fragment.sellAdapter.items.get(position);
                // Both the fragment and the trade model get the id before tradeModel is handed to
                // lockOrder.
                fragment.orderId = record.getOrderId();
                fragment.tradeModel.setOrderId(record.getOrderId());
                // the order is locked for this buyer; the answer (onBuyResult) closes the popup
                // and opens the payment screen
                ((mvp.MarketPresenter) fragment.presenter).lockOrder(fragment.tradeModel);
                break;
            }
        }
    }
}
