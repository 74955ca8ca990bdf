/*
 * Applies a tapped bank channel to the bank-transfer recharge page. The listener holds the page,
 * its channel adapter and the channel list, and on each tap it writes the channel's account fields
 * into the page's public fields. It then marks the row as selected, clears the page's copy marks
 * and refreshes the visible account texts and amount hint.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.model6.BankCardInfo;
import app.recycler.ListCallback;
import app.util.CommonUtils;
import recycler.BaseRecyclerAdapter;

/**
 * Tap on a bank channel of the bank-transfer recharge page (UnlineFragment, kind 2): the tapped
 * channel becomes the selected one and its receiving account (bank, holder and account masked,
 * address) and amount hint are shown; the copy marks start over.
 */
public final class ChildAttachListener implements ListCallback {
    /**
     * The page whose fields and views are rewritten on each tap.
     */
    public final UnlineFragment fragment;
    public final MultiTypeAdapter adapter;
    /**
     * Must be the list the adapter shows, since the tap position is used as an index into it.
     */
    public final List<BankCardInfo> channels;
    public final int kind;

    public ChildAttachListener(UnlineFragment fragment, MultiTypeAdapter adapter, List<BankCardInfo> channels, int kind) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.channels = channels;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        // A null list or a position outside it is ignored, and the selection stays as it was.
        if (channels == null || position < 0 || position >= channels.size()) return;
        BankCardInfo channel = channels.get(position);
        // The whole list is redrawn so the previous row loses its selected look.
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        // Each copy mark is reset to false, so copying has to be done again for the new account.
        if (fragment.copeValues != null) {
            for (int i = 0; i < fragment.copeValues.length; i++) fragment.copeValues[i] = false;
        }
        // The raw values are kept in the page's fields; only the texts shown below go through the
        // CommonUtils masking helpers.
        fragment.channelId = channel.getId();
        fragment.bankNameText = channel.getBank_name();
        fragment.accountHolderName = channel.getBank_account_name();
        fragment.bankAccountNo = channel.getBank_account();
        fragment.bankAddressText = channel.getBank_address();
        String text2 = channel.getText2();
        // The channel's own hint wins. Without one, the page-wide hint is used, and if that is
        // missing too the hint stays unchanged.
        if (!TextUtils.isEmpty(text2)) {
            fragment.etMoney.setHint(text2);
        } else if (fragment.textData != null) {
            fragment.etMoney.setHint(fragment.textData.getTex2());
        }
        fragment.bankName.setText(fragment.bankNameText);
        fragment.accountName.setText(CommonUtils.maskAllButFirst(fragment.accountHolderName));
        fragment.bankAccount.setText(CommonUtils.maskLastFour(fragment.bankAccountNo));
        fragment.bankAddress.setText(fragment.bankAddressText);
    }
}
