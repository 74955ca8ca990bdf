/*
 * Binds the views of UnlineFragment's layout into the fragment's fields by resource id, and wires
 * four of them to click handlers. The charge button and the bank name, bank account and bank
 * address copy views each get an UnlineFragmentClickListener holding the fragment and a distinct
 * code from 0 to 3. Those four views are also kept in this object so unbind can detach their
 * listeners after the fragment's own fields are cleared. unbind works once; a second call throws.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.res.main.R;

import recharge.UnlineFragmentClickListener;

import binding.ViewFinder;

public class UnlineFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    public UnlineFragment target;

    /**
     * Each clickable view is stored here because unbind nulls the fragment's fields before it
     * detaches the listeners.
     */
    public View viewBtnCharge;

    public View viewBankNameCopy;

    public View viewBankAccountCopy;

    public View viewBankAddressCopy;

    public UnlineFragment_ViewBinding(final UnlineFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup passes the id and a field description, then casts the found view to the
        // field's type.
        target.recyclerQudao = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_qudao, source, "field 'recyclerQudao'"), R.id.recycler_qudao, "field 'recyclerQudao'", RecyclerView.class);
        target.layoutQudao = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout_qudao, source, "field 'layoutQudao'"), R.id.layout_qudao, "field 'layoutQudao'", LinearLayout.class);
        target.layoutChooseMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout_choose_money, source, "field 'layoutChooseMoney'"), R.id.layout_choose_money, "field 'layoutChooseMoney'", LinearLayout.class);
        // The clickable views are first held in a local so the same View object is cast into the
        // field, saved here and given its listener.
        view = ViewFinder.findRequiredView(R.id.btn_charge, source, "field 'btnCharge' and method 'onClick'");
        target.btnCharge = ViewFinder.castView(view, R.id.btn_charge, "field 'btnCharge'", TextView.class);
        viewBtnCharge = view;
        // Code 0 marks the charge button; the copy views below get 1, 2 and 3, letting one
        // listener class tell the clicks apart.
        view.setOnClickListener(new UnlineFragmentClickListener(target, 0));
        target.bankName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_name, source, "field 'bankName'"), R.id.bank_name, "field 'bankName'", TextView.class);
        view = ViewFinder.findRequiredView(R.id.bank_name_copy, source, "field 'bankNameCopy' and method 'onClick'");
        target.bankNameCopy = ViewFinder.castView(view, R.id.bank_name_copy, "field 'bankNameCopy'", TextView.class);
        viewBankNameCopy = view;
        view.setOnClickListener(new UnlineFragmentClickListener(target, 1));
        target.accountName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.account_name, source, "field 'accountName'"), R.id.account_name, "field 'accountName'", TextView.class);
        // accountNameCopy is bound as a field only; no click listener is attached to it here.
        target.accountNameCopy = ViewFinder.castView(ViewFinder.findRequiredView(R.id.account_name_copy, source, "field 'accountNameCopy'"), R.id.account_name_copy, "field 'accountNameCopy'", TextView.class);
        target.bankAccount = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_account, source, "field 'bankAccount'"), R.id.bank_account, "field 'bankAccount'", TextView.class);
        view = ViewFinder.findRequiredView(R.id.bank_account_copy, source, "field 'bankAccountCopy' and method 'onClick'");
        target.bankAccountCopy = ViewFinder.castView(view, R.id.bank_account_copy, "field 'bankAccountCopy'", TextView.class);
        viewBankAccountCopy = view;
        view.setOnClickListener(new UnlineFragmentClickListener(target, 2));
        target.bankAddress = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_address, source, "field 'bankAddress'"), R.id.bank_address, "field 'bankAddress'", TextView.class);
        view = ViewFinder.findRequiredView(R.id.bank_address_copy, source, "field 'bankAddressCopy' and method 'onClick'");
        target.bankAddressCopy = ViewFinder.castView(view, R.id.bank_address_copy, "field 'bankAddressCopy'", TextView.class);
        viewBankAddressCopy = view;
        view.setOnClickListener(new UnlineFragmentClickListener(target, 3));
        target.etMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_money, source, "field 'etMoney'"), R.id.et_money, "field 'etMoney'", EditText.class);
        target.etName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_name, source, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
        target.layout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
        target.rechargeJiangli = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recharge_jiangli, source, "field 'rechargeJiangli'"), R.id.recharge_jiangli, "field 'rechargeJiangli'", TextView.class);
        target.tvLimite = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_lmite, source, "field 'tvLimite'"), R.id.tv_lmite, "field 'tvLimite'", TextView.class);
        target.tv_pay_content_four = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_pay_content_four, source, "field 'tv_pay_content_four'"), R.id.tv_pay_content_four, "field 'tv_pay_content_four'", TextView.class);
        target.tv_pay_content_five = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_pay_content_five, source, "field 'tv_pay_content_five'"), R.id.tv_pay_content_five, "field 'tv_pay_content_five'", TextView.class);
    }

    /**
     * Clears the bindings made in the constructor and detaches the four click listeners.
     */
    @Override
    public final void unbind() {
        UnlineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled before the fields are cleared, so any later call hits the exception
        // above.
        this.target = null;

        // Every field set in the constructor is reset, so the fragment holds no references into
        // the torn-down view tree.
        target.recyclerQudao = null;
        target.layoutQudao = null;
        target.layoutChooseMoney = null;
        target.btnCharge = null;
        target.bankName = null;
        target.bankNameCopy = null;
        target.accountName = null;
        target.accountNameCopy = null;
        target.bankAccount = null;
        target.bankAccountCopy = null;
        target.bankAddress = null;
        target.bankAddressCopy = null;
        target.etMoney = null;
        target.etName = null;
        target.layout = null;
        target.rechargeJiangli = null;
        target.tvLimite = null;
        target.tv_pay_content_four = null;
        target.tv_pay_content_five = null;

        // Listeners are removed through the saved references, because the fragment fields pointing
        // at these views are already null.
        viewBtnCharge.setOnClickListener(null);
        viewBtnCharge = null;
        viewBankNameCopy.setOnClickListener(null);
        viewBankNameCopy = null;
        viewBankAccountCopy.setOnClickListener(null);
        viewBankAccountCopy = null;
        viewBankAddressCopy.setOnClickListener(null);
        viewBankAddressCopy = null;
    }
}
