/*
 * Click handler for recharge option lists, where mode picks both the host fragment type and the
 * item model. Mode 0 puts a tapped amount string into an OnlineFragment's money field. Mode 1
 * selects a DiscountItem payment channel on an OnlineFragment and refreshes its amount options,
 * limit text and hint. Any other mode selects a BankCardInfo on an UnlineFragment, copies the
 * card's values onto the fragment and shows them, masking name and account for one agent id. Every
 * branch that acts first marks the adapter's selected position and then redraws the list so the
 * highlight moves.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quanelin.myframe.MyApplication;

import java.util.List;

import app.adapter.MultiTypeAdapter;

import app.model6.DiscountItem;
import app.model6.BankCardInfo;

import app.ui.callback.BaseMvpFragment;

import app.util.CommonUtils;

import recycler.BaseRecyclerAdapter;
import app.recycler.ListCallback;

public final  class RechargeOptionClickListener implements ListCallback{
    /**
     * 0 and 1 choose the OnlineFragment branches, and any other value chooses the UnlineFragment
     * branch.
     */
    public final int mode;
    public final BaseMvpFragment host;
    public final BaseRecyclerAdapter adapter;
    /**
     * The element type must match mode: CharSequence for 0, DiscountItem for 1, BankCardInfo
     * otherwise; a mismatch fails with ClassCastException in onItemClick.
     */
    public final List items;

    @Override
    public final void onItemClick(int index, View view, BaseRecyclerAdapter baseRecyclerAdapter){
        switch (this.mode){
            case 0:
                // The host cast succeeds only if the listener was built with an OnlineFragment for
                // this mode.
                OnlineFragment fragment = (OnlineFragment)this.host;
                ((MultiTypeAdapter)this.adapter).setSelectedPosition(index);
                // Setting the selected position alone does not redraw rows; the full refresh
                // repaints both the old and new highlight.
                baseRecyclerAdapter.notifyDataSetChanged();
                fragment.etMoney.setText((CharSequence)this.items.get(index));
                break;
            case 1:
                final OnlineFragment fragment1 = (OnlineFragment)this.host;
                ((MultiTypeAdapter)this.adapter).setSelectedPosition(index);
                baseRecyclerAdapter.notifyDataSetChanged();

                int inputType = ((DiscountItem)this.items.get(index)).getInputType();

                final String quickAmount = ((DiscountItem)this.items.get(index)).getQuickAmount();

                // payChannelId is stored before showMoneyOptions runs, so that call already sees
                // the new channel.
                fragment1.payChannelId = ((DiscountItem)this.items.get(index)).getId();
                fragment1.showMoneyOptions(inputType, quickAmount);
                ((DiscountItem)this.items.get(index)).getRechargeMin();
                ((DiscountItem)this.items.get(index)).getRechargeMax();
                final TextView limite = fragment1.tvLimite;
                String s;
                // A null tex1 falls back to an empty string for the limit text; tex2 below gets
                // the same treatment for the hint.
                if (fragment1.channelInfo.getTex1() == null) {
                    s = "";
                }
                else {
                    s = fragment1.channelInfo.getTex1();
                }
                limite.setText(s);
                final EditText mMOney = fragment1.etMoney;
                String s2;
                if (fragment1.channelInfo.getTex2() == null) {
                    s2 = "";
                }
                else {
                    s2 = fragment1.channelInfo.getTex2();
                }
                mMOney.setHint(s2);
                break;

            default:
                UnlineFragment fragment2 = (UnlineFragment)this.host;

                // Tapping the card that is already selected returns at once, with no redraw and no
                // field changes.
                if (fragment2.selectedIndex == index) {
                    break;
                }

                fragment2.selectedIndex = index;

                ((MultiTypeAdapter)this.adapter).setSelectedPosition(index);
                baseRecyclerAdapter.notifyDataSetChanged();

                String s4;

                // The selected card's values are kept on the fragment; the view updates below read
                // them back from there.
                fragment2.channelId = ((BankCardInfo)this.items.get(index)).getId();
                fragment2.bankNameText = ((BankCardInfo)this.items.get(index)).getBank_name();
                fragment2.accountHolderName = ((BankCardInfo)this.items.get(index)).getBank_account_name();
                fragment2.bankAccountNo = ((BankCardInfo)this.items.get(index)).getBank_account();
                fragment2.bankAddressText = ((BankCardInfo)this.items.get(index)).getBank_address();

                final TextView bottomView2 = fragment2.rechargeJiangli;
                if (fragment2.textData.getTex1() == null) {
                    s4 = "";
                }
                else {
                    s4 = fragment2.textData.getTex1();
                }
                bottomView2.setText(s4);

                final String bankAmountTex = ((BankCardInfo)this.items.get(index)).getText2();

                // The card's own text2 wins as the hint when it is non-empty; otherwise the
                // fragment-wide tex2 is used.
                if (!TextUtils.isEmpty(bankAmountTex)){
                    fragment2.etMoney.setHint(bankAmountTex);
                }else {
                    fragment2.etMoney.setHint(fragment2.textData.getTex2());
                }

                fragment2.bankName.setText(fragment2.bankNameText);

                // For agent id "7701" the name and account stay masked unless copeValues[index] is
                // true, so copeValues needs at least index + 1 entries; other agents always see
                // the full values.
                if (MyApplication.agentId.equals("7701")){

                    if (!fragment2.copeValues[index]) {
                        fragment2.accountName.setText(CommonUtils.maskAllButFirst(fragment2.accountHolderName));
                        fragment2.bankAccount.setText(CommonUtils.maskLastFour(fragment2.bankAccountNo));
                    }else {
                        fragment2.accountName.setText(fragment2.accountHolderName);
                        fragment2.bankAccount.setText(fragment2.bankAccountNo);
                    }

                }else {
                    fragment2.accountName.setText(fragment2.accountHolderName);
                    fragment2.bankAccount.setText(fragment2.bankAccountNo);
                }
                fragment2.bankAddress.setText(fragment2.bankAddressText);
                break;

        }
    }

    /**
     * The adapter parameter is typed MultiTypeAdapter, so the casts of the adapter field in
     * onItemClick hold.
     */
    public RechargeOptionClickListener(final BaseMvpFragment host, final MultiTypeAdapter adapter, final List items, int mode) {
        this.mode = mode;
        this.host = host;
        this.adapter = adapter;
        this.items = items;
    }
}
