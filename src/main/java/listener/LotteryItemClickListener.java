package listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.game.LottertFragment;

import app.adapter.LotteryChooseAdapter;
import app.model6.BetSelection;
import app.recycler.ListCallback;
import recycler.BaseRecyclerAdapter;

/**
 * Click on a bet number of the lottery screen's grid (kind 26): the clicked number becomes the
 * adapter's selectedId and its row is bound again, which toggles it in and out of the adapter's
 * selected list.
 */
public final class LotteryItemClickListener implements ListCallback {
    public final int kind;
    public final LottertFragment fragment;

    public LotteryItemClickListener(int kind, LottertFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view, BaseRecyclerAdapter adapter) {
        LotteryChooseAdapter chooseAdapter = this.fragment.lotteryAdapter;
        // A click that arrives before the adapter exists or after the list has shrunk is ignored.
        if (chooseAdapter == null || position < 0 || position >= chooseAdapter.getData().size()) {
            return;
        }
        // Every data item must be a BetSelection, or this cast throws ClassCastException.
        BetSelection selection = (BetSelection) chooseAdapter.getData().get(position);
        chooseAdapter.selectedId = selection.getId();
        // Adapter positions count header rows and data positions do not; with one header, item 0
        // is row 1.
        chooseAdapter.notifyItemChanged(position + chooseAdapter.getHeaderCount());
    }
}
