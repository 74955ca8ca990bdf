package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.recycler.ListCallback;
import recycler.BaseRecyclerAdapter;

/**
 * Tap on a stake preset of the lottery bet page (LottertFragment): the preset becomes the stake,
 * is written into the amount field and the bet summary is worked out again.
 */
public final class MoneyItemClickListener implements ListCallback {
    public final LottertFragment fragment;
    public final MultiTypeAdapter adapter;
    public final List presets;

    public MoneyItemClickListener(LottertFragment fragment, MultiTypeAdapter adapter, List presets) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.presets = presets;
    }

    @Override
    public void onItemClick(int position, View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        if (presets == null || position < 0 || position >= presets.size()) return;
        int amount;
        try {
            amount = Integer.parseInt(String.valueOf(presets.get(position)).trim());
        } catch (NumberFormatException e) {
            return;
        }
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        fragment.betAmount = amount;
        fragment.et_money.setText(String.valueOf(amount));
        if (fragment.selectedBets != null) {
            fragment.updateBetSummary(fragment.selectedBets);
        }
    }
}
