package handler;

import android.view.View;

import com.quanelin.myframe.ui.fragment.game.LottertFragment;

import app.adapter.MultiTypeAdapter;
import app.recycler.ListCallback;
import recycler.BaseRecyclerAdapter;

/**
 * Click on a multiple in the bet confirmation pop-up (kind 25): the clicked entry is highlighted,
 * becomes the fragment's multiple and the bet summary is worked out again with it.
 */
public final class MultipleItemClickListener implements ListCallback {
    public final LottertFragment fragment;
    public final MultiTypeAdapter adapter;
    public final int kind;

    public MultipleItemClickListener(LottertFragment fragment, MultiTypeAdapter adapter, int kind) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        // Positions outside multipleList are ignored, and the highlight stays as it was.
        if (position < 0 || position >= this.fragment.multipleList.size()) {
            return;
        }
        this.adapter.setSelectedPosition(position);
        // Goes through String.valueOf, so both Integer 5 and "5" give 5; text that is not an
        // integer throws NumberFormatException.
        this.fragment.multiple = Integer.parseInt(String.valueOf(this.fragment.multipleList.get(position)));
        // The multiple is stored even when no bets are selected; the summary is then recomputed on
        // the next update.
        if (this.fragment.selectedBets != null) {
            this.fragment.updateBetSummary(this.fragment.selectedBets);
        }
    }
}
