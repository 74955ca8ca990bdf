/*
 * Binds the fragment's view fields by id in a given root view and later clears them, in the
 * ButterKnife Unbinder pattern.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fanwe.library.view.SDRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import live.room.app.R;

import binding.ViewFinder;

public class FragmentRoomRanking_ViewBinding implements Unbinder {
  public FragmentRoomRanking target;

  /**
   * Each view is looked up by id as a required view and cast to its field's type; the quoted field
   * name is used in failure messages when the id is missing or the type does not match.
   */
  public FragmentRoomRanking_ViewBinding(FragmentRoomRanking target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", SDRecyclerView.class);
    target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.refreshLayout, source, "field 'smartRefresh'"), R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);

    target.iv_mingci_zb = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_mingci_zb, source, "field 'iv_mingci_zb'"), R.id.iv_mingci_zb, "field 'iv_mingci_zb'", ImageView.class);
    target.iv_touxiang_zb_zb = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_touxiang_zb_zb, source, "field 'iv_touxiang_zb_zb'"), R.id.iv_touxiang_zb_zb, "field 'iv_touxiang_zb_zb'", ImageView.class);
    target.tv_zb_nickname_zb = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_zb_nickname_zb, source, "field 'tv_zb_nickname_zb'"), R.id.tv_zb_nickname_zb, "field 'tv_zb_nickname_zb'", TextView.class);
    target.tv_mingci_zb = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_mingci_zb, source, "field 'tv_mingci_zb'"), R.id.tv_mingci_zb, "field 'tv_mingci_zb'", TextView.class);
    target.tv_redu_num_zb = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_redu_num_zb, source, "field 'tv_redu_num_zb'"), R.id.tv_redu_num_zb, "field 'tv_redu_num_zb'", TextView.class);
  }

  /**
   * Can run only once: a second call throws. Afterward the fragment's view fields, including
   * smartRefresh, are null, and the fragment's callbacks check smartRefresh for null.
   */
  @Override
  public void unbind() {
    FragmentRoomRanking target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.iv_mingci_zb = null;
    target.iv_touxiang_zb_zb = null;
    target.tv_zb_nickname_zb = null;
    target.tv_mingci_zb = null;
    target.tv_redu_num_zb = null;
  }
}
