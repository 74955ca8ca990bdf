/*
 * Binds PersonFragment's views by id in the constructor, sends clicks on the copy and notice views
 * to listeners, and undoes both in unbind. The two listeners differ only in their selector, 0 for
 * copy and 1 for the notice, and both receive the fragment. unbind clears each field and both
 * listeners and throws if the binder was already cleared.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.generated.res.R;

import binding.ViewFinder;

import recharge.PersonFragmentClickListener;

public class PersonFragment_ViewBinding implements Unbinder {

    public PersonFragment target;

    /**
     * Held so that unbind can detach the copy view's click listener.
     */
    public View copyView;

    public View rechargeNoticeView;

    public PersonFragment_ViewBinding(PersonFragment fragment, View view) {
        this.target = fragment;
        fragment.recyclerLine = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_line, view, "field 'recyclerLine'"), R.id.recycler_line, "field 'recyclerLine'", RecyclerView.class);
        fragment.chargeAccount = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.charge_account, view, "field 'chargeAccount'"), R.id.charge_account, "field 'chargeAccount'", TextView.class);
        View findRequiredView = ViewFinder.findRequiredView(R.id.copy, view, "field 'copy' and method 'onClick'");
        fragment.copy = (TextView) ViewFinder.castView(findRequiredView, R.id.copy, "field 'copy'", TextView.class);
        this.copyView = findRequiredView;
        // Selector 0 marks the copy view; the notice view gets 1 below.
        findRequiredView.setOnClickListener(new PersonFragmentClickListener(fragment, 0));
        fragment.tv_pay_content_one = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_pay_content_one, view, "field 'tv_pay_content_one'"), R.id.tv_pay_content_one, "field 'tv_pay_content_one'", TextView.class);
        View findRequiredView2 = ViewFinder.findRequiredView(R.id.recharge_notice, view, "field 'recharge_notice' and method 'onClick'");
        fragment.recharge_notice = (TextView) ViewFinder.castView(findRequiredView2, R.id.recharge_notice, "field 'recharge_notice'", TextView.class);
        this.rechargeNoticeView = findRequiredView2;
        findRequiredView2.setOnClickListener(new PersonFragmentClickListener(fragment, 1));
        fragment.layout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout, view, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        PersonFragment fragment = this.target;
        if (fragment != null) {
            // Nulling target first means a second call reaches the exception.
            this.target = null;
            fragment.recyclerLine = null;
            fragment.chargeAccount = null;
            fragment.copy = null;
            fragment.tv_pay_content_one = null;
            fragment.recharge_notice = null;
            fragment.layout = null;
            // Listeners are removed from the stored views before those references are dropped.
            this.copyView.setOnClickListener(null);
            this.copyView = null;
            this.rechargeNoticeView.setOnClickListener(null);
            this.rechargeNoticeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
