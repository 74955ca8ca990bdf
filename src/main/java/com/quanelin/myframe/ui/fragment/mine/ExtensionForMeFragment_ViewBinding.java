/*
 * Puts thirteen views of an ExtensionForMeFragment layout into its fields and wires four of them
 * to click listeners. The four clickable views (money list, get money, copy, share) are each
 * fetched, cast, kept in a field here and given an ExtensionForMeClickListener with indices 0 to 3
 * in that order. The remaining nine views are only fetched and cast. unbind works once: it clears
 * target, nulls all thirteen fragment fields, then detaches the four listeners through the kept
 * views.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import fdjskt.lmxeye.rnwaqr.R;

import app.listener3.ExtensionForMeClickListener;

public class ExtensionForMeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to spot a second call.
     */
    public ExtensionForMeFragment target;

    /**
     * The four view fields below are kept only so unbind can remove their listeners after the
     * fragment's own fields are nulled.
     */
    public View moneyListView;

    public View getMoneyView;

    public View copyView;

    public View shareView;

    public ExtensionForMeFragment_ViewBinding(final ExtensionForMeFragment target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the onClick method, because this view is
        // bound to both.
        view = ViewFinder.findRequiredView(R.id.money_list, source, "field 'moneyList' and method 'onClick'");
        target.moneyList = (TextView) ViewFinder.castView(view, R.id.money_list, "field 'moneyList'", TextView.class);
        moneyListView = view;
        // Index 0 is money_list; get_money, copy and share follow as 1, 2 and 3, the same order as
        // the ids in the fragment's @OnClick.
        view.setOnClickListener(new ExtensionForMeClickListener(target, 0));
        view = ViewFinder.findRequiredView(R.id.get_money, source, "field 'getMoney' and method 'onClick'");
        target.getMoney = (TextView) ViewFinder.castView(view, R.id.get_money, "field 'getMoney'", TextView.class);
        getMoneyView = view;
        view.setOnClickListener(new ExtensionForMeClickListener(target, 1));
        view = ViewFinder.findRequiredView(R.id.copy, source, "field 'copy' and method 'onClick'");
        target.copy = (TextView) ViewFinder.castView(view, R.id.copy, "field 'copy'", TextView.class);
        copyView = view;
        view.setOnClickListener(new ExtensionForMeClickListener(target, 2));
        view = ViewFinder.findRequiredView(R.id.share, source, "field 'share' and method 'onClick'");
        target.share = (TextView) ViewFinder.castView(view, R.id.share, "field 'share'", TextView.class);
        shareView = view;
        view.setOnClickListener(new ExtensionForMeClickListener(target, 3));
        // From here on the views only fill fields and get no listener.
        target.extensionId = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.extension_id, source, "field 'extensionId'"), R.id.extension_id, "field 'extensionId'", TextView.class);
        target.etTuijian = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_tuijian, source, "field 'etTuijian'"), R.id.et_tuijian, "field 'etTuijian'", TextView.class);
        target.tvJryj = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_jryj, source, "field 'tvJryj'"), R.id.tv_jryj, "field 'tvJryj'", TextView.class);
        target.tvZryj = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_zryj, source, "field 'tvZryj'"), R.id.tv_zryj, "field 'tvZryj'", TextView.class);
        target.tvLsyj = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_lsyj, source, "field 'tvLsyj'"), R.id.tv_lsyj, "field 'tvLsyj'", TextView.class);
        target.tvKtyj = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_ktyj, source, "field 'tvKtyj'"), R.id.tv_ktyj, "field 'tvKtyj'", TextView.class);
        target.layout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
        target.tv_share_yaoqing = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_share_yaoqing, source, "field 'tv_share_yaoqing'"), R.id.tv_share_yaoqing, "field 'tv_share_yaoqing'", TextView.class);
        target.tv_share_fxewm = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_share_fxewm, source, "field 'tv_share_fxewm'"), R.id.tv_share_fxewm, "field 'tv_share_fxewm'", TextView.class);
    }

    @Override
    public final void unbind() {
        ExtensionForMeFragment target = this.target;
        // A repeated unbind stops here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moneyList = null;
        target.getMoney = null;
        target.copy = null;
        target.share = null;
        target.extensionId = null;
        target.etTuijian = null;
        target.tvJryj = null;
        target.tvZryj = null;
        target.tvLsyj = null;
        target.tvKtyj = null;
        target.layout = null;
        target.tv_share_yaoqing = null;
        target.tv_share_fxewm = null;

        // Listeners are detached only after the fragment fields are cleared, using the views kept
        // by this binding.
        moneyListView.setOnClickListener(null);
        moneyListView = null;
        getMoneyView.setOnClickListener(null);
        getMoneyView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
