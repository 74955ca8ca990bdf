/*
 * Connects VipPrivilegeFragment's ten view fields to its inflated layout and wires its three
 * reward buttons. The constructor finds each required view by id, casts it and assigns it to the
 * fragment. Each button also gets a VipPrivilegeClickListener with its own index and is stored
 * here. unbind nulls every fragment field and then detaches the three listeners through the stored
 * views. It may be called only once: a second call throws IllegalStateException because target is
 * already null. Bindings are made in layout order, each reward's amount text just before its
 * button.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import binding.ViewFinder;
import app.listener3.VipPrivilegeClickListener;

import butterknife.Unbinder;

import com.quanelin.myframe.R;

public class VipPrivilegeFragment_ViewBinding implements Unbinder {
  public VipPrivilegeFragment target;

  public View btnJinjiView;

  public View btnWeekView;

  public View btnMouthView;

  public VipPrivilegeFragment_ViewBinding(final VipPrivilegeFragment target, View source) {
    this.target = target;

    View view;
    target.vipTvJinji = ViewFinder.castView(ViewFinder.findRequiredView(R.id.vip_tv_jinji, source, "field 'vipTvJinji'"), R.id.vip_tv_jinji, "field 'vipTvJinji'", TextView.class);
    // A button view is found once and reused for its field, its stored reference and its listener.
    view = ViewFinder.findRequiredView(R.id.btn_jinji, source, "field 'btnJinji' and method 'onClick'");
    target.btnJinji = ViewFinder.castView(view, R.id.btn_jinji, "field 'btnJinji'", TextView.class);
    btnJinjiView = view;
    // Listener indices are 0 for btn_jinji, 1 for btn_week and 2 for btn_mouth.
    view.setOnClickListener(new VipPrivilegeClickListener(target, 0));
    target.vipTvWeek = ViewFinder.castView(ViewFinder.findRequiredView(R.id.vip_tv_week, source, "field 'vipTvWeek'"), R.id.vip_tv_week, "field 'vipTvWeek'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.btn_week, source, "field 'btnWeek' and method 'onClick'");
    target.btnWeek = ViewFinder.castView(view, R.id.btn_week, "field 'btnWeek'", TextView.class);
    btnWeekView = view;
    view.setOnClickListener(new VipPrivilegeClickListener(target, 1));
    target.vipTvMouth = ViewFinder.castView(ViewFinder.findRequiredView(R.id.vip_tv_mouth, source, "field 'vipTvMouth'"), R.id.vip_tv_mouth, "field 'vipTvMouth'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.btn_mouth, source, "field 'btnMouth' and method 'onClick'");
    target.btnMouth = ViewFinder.castView(view, R.id.btn_mouth, "field 'btnMouth'", TextView.class);
    btnMouthView = view;
    view.setOnClickListener(new VipPrivilegeClickListener(target, 2));
    target.vip = ViewFinder.castView(ViewFinder.findRequiredView(R.id.vip, source, "field 'vip'"), R.id.vip, "field 'vip'", TextView.class);
    target.vipContetn = ViewFinder.castView(ViewFinder.findRequiredView(R.id.vip_contetn, source, "field 'vipContetn'"), R.id.vip_contetn, "field 'vipContetn'", TextView.class);
    target.tv_vip_leve = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_vip_leve, source, "field 'tv_vip_leve'"), R.id.tv_vip_leve, "field 'tv_vip_leve'", TextView.class);
    target.progress = ViewFinder.castView(ViewFinder.findRequiredView(R.id.progress, source, "field 'progress'"), R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VipPrivilegeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // target is nulled before anything else, so a repeated call is caught by the check above.
    this.target = null;

    target.vipTvJinji = null;
    target.btnJinji = null;
    target.vipTvWeek = null;
    target.btnWeek = null;
    target.vipTvMouth = null;
    target.btnMouth = null;
    target.vip = null;
    target.vipContetn = null;
    target.tv_vip_leve = null;
    target.progress = null;

    // The stored button views let the listeners be removed even though the fragment's button
    // fields are already null.
    btnJinjiView.setOnClickListener(null);
    btnJinjiView = null;
    btnWeekView.setOnClickListener(null);
    btnWeekView = null;
    btnMouthView.setOnClickListener(null);
    btnMouthView = null;
  }
}
