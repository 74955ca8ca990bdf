/*
 * Binds BuyCoinActivity's package-visible view fields to views found under a source view and wires
 * their click listeners, implementing butterknife's Unbinder. The constructor looks up each view
 * by id with a type check, stores it in the activity, and keeps the five clickable views so unbind
 * can detach them. Each clickable view gets an ActivityClickListener carrying the target and an
 * index from 0 to 4, in the order back, confirm, bank name copy, account name copy, bank account
 * copy. unbind works once: it clears the fields and listeners, and any later call throws
 * IllegalStateException.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import listener.ActivityClickListener;

public class BuyCoinActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats null as proof that it has already
     * run.
     */
    public BuyCoinActivity target;
    /**
     * These five views are kept only so unbind can remove their click listeners.
     */
    public View backView;
    public View confirmView;
    public View bankNameCopyView;
    public View accountNameCopyView;
    public View bankAccountCopyView;

    /**
     * Each lookup passes a description that names the field and, for clickable views, the onClick
     * method the view serves.
     */
    public BuyCoinActivity_ViewBinding(final BuyCoinActivity target, View source) {
        this.target = target;
        View view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = ViewFinder.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
        this.backView = view;
        // The index passed here is 0 for back. Confirm and the three copy buttons follow as 1 to
        // 4, in the order they are bound below.
        view.setOnClickListener(new ActivityClickListener(target, 0));
        target.headTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.viewDot = ViewFinder.findRequiredView(R.id.view_dot, source, "field 'viewDot'");
        target.headRight = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
        target.rightImage = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
        target.layout = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", RelativeLayout.class);
        target.payStyleRecycler = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.pay_style_recycler, source, "field 'payStyleRecycler'"), R.id.pay_style_recycler, "field 'payStyleRecycler'", RecyclerView.class);
        View view2 = ViewFinder.findRequiredView(R.id.confirm, source, "field 'confirm' and method 'onClick'");
        target.confirm = ViewFinder.findRequiredViewAsType(view2, R.id.confirm, "field 'confirm'", TextView.class);
        this.confirmView = view2;
        view2.setOnClickListener(new ActivityClickListener(target, 1));
        target.bankName = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.bank_name, source, "field 'bankName'"), R.id.bank_name, "field 'bankName'", TextView.class);
        View view3 = ViewFinder.findRequiredView(R.id.bank_name_copy, source, "field 'bankNameCopy' and method 'onClick'");
        target.bankNameCopy = ViewFinder.findRequiredViewAsType(view3, R.id.bank_name_copy, "field 'bankNameCopy'", TextView.class);
        this.bankNameCopyView = view3;
        view3.setOnClickListener(new ActivityClickListener(target, 2));
        target.accountName = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.account_name, source, "field 'accountName'"), R.id.account_name, "field 'accountName'", TextView.class);
        View view4 = ViewFinder.findRequiredView(R.id.account_name_copy, source, "field 'accountNameCopy' and method 'onClick'");
        target.accountNameCopy = ViewFinder.findRequiredViewAsType(view4, R.id.account_name_copy, "field 'accountNameCopy'", TextView.class);
        this.accountNameCopyView = view4;
        view4.setOnClickListener(new ActivityClickListener(target, 3));
        target.bankAccount = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.bank_account, source, "field 'bankAccount'"), R.id.bank_account, "field 'bankAccount'", TextView.class);
        View view5 = ViewFinder.findRequiredView(R.id.bank_account_copy, source, "field 'bankAccountCopy' and method 'onClick'");
        target.bankAccountCopy = ViewFinder.findRequiredViewAsType(view5, R.id.bank_account_copy, "field 'bankAccountCopy'", TextView.class);
        this.bankAccountCopyView = view5;
        view5.setOnClickListener(new ActivityClickListener(target, 4));
        target.tvPayContentFive = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_pay_content_five, source, "field 'tvPayContentFive'"), R.id.tv_pay_content_five, "field 'tvPayContentFive'", TextView.class);
        target.pay_layout = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.pay_layout, source, "field 'pay_layout'"), R.id.pay_layout, "field 'pay_layout'", LinearLayout.class);
        target.order = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.order, source, "field 'order'"), R.id.order, "field 'order'", TextView.class);
        target.money = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.money, source, "field 'money'"), R.id.money, "field 'money'", TextView.class);
        // time is found with an id from com.youth.banner's R class, not the app's own R, matching
        // the id in the activity's annotation.
        target.time = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(com.youth.banner.R.id.time, source, "field 'time'"), com.youth.banner.R.id.time, "field 'time'", TextView.class);
        target.time_layout = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.time_layout, source, "field 'time_layout'"), R.id.time_layout, "field 'time_layout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        // Reading target into a local before clearing the field lets the method null this.target
        // first and still reach the activity's fields.
        BuyCoinActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Only view fields are cleared. The activity's data fields, timer, presenters and
            // popup are not touched.
            target.back = null;
            target.headTitle = null;
            target.viewDot = null;
            target.headRight = null;
            target.rightImage = null;
            target.layout = null;
            target.payStyleRecycler = null;
            target.confirm = null;
            target.bankName = null;
            target.bankNameCopy = null;
            target.accountName = null;
            target.accountNameCopy = null;
            target.bankAccount = null;
            target.bankAccountCopy = null;
            target.tvPayContentFive = null;
            target.pay_layout = null;
            target.order = null;
            target.money = null;
            target.time = null;
            target.time_layout = null;
            // Each listener is removed before its view reference is dropped, so the views no
            // longer point to listeners created with the target.
            this.backView.setOnClickListener((View.OnClickListener) null);
            this.backView = null;
            this.confirmView.setOnClickListener((View.OnClickListener) null);
            this.confirmView = null;
            this.bankNameCopyView.setOnClickListener((View.OnClickListener) null);
            this.bankNameCopyView = null;
            this.accountNameCopyView.setOnClickListener((View.OnClickListener) null);
            this.accountNameCopyView = null;
            this.bankAccountCopyView.setOnClickListener((View.OnClickListener) null);
            this.bankAccountCopyView = null;
        }
    }
}
