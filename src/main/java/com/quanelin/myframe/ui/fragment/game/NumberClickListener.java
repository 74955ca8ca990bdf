/*
 * Turns a tap on a preset amount into the fragment's bet amount: the tapped entry is marked
 * selected, parsed as an integer, stored in betAmount and shown in the money field.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseRecyclerAdapter;
import app.recycler.ListCallback;

import app.adapter.MultiTypeAdapter;

public final class NumberClickListener implements ListCallback {
    public final MultiTypeAdapter adapter;
    public final LottertFragment fragment;
    public final List numbers;

    public NumberClickListener(LottertFragment fragment, MultiTypeAdapter adapter, ArrayList arrayList) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.numbers = arrayList;
    }

    @Override
    public void onItemClick(int position, View v, BaseRecyclerAdapter adapter) {
        this.adapter.setSelectedPosition(position);
        // Entries must be numeric strings, such as "50" giving 50; anything else makes parseInt
        // throw.
        int parseInt = Integer.parseInt((String) this.numbers.get(position));
        LottertFragment lottertFragment = this.fragment;
        lottertFragment.betAmount = parseInt;
        lottertFragment.et_money.setText(String.valueOf(parseInt));
        // Refreshes the adapter passed in with the click, so the new selection is drawn.
        adapter.notifyDataSetChanged();
    }
}
