package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fanwe.library.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import app.listener3.MineClickListener;

/**
 * Binds MineFragment's views by id and routes the clicks of its 23 entries to the fragment's
 * onClick (through MineClickListener, numbered in the order of onClick's cases).
 */
public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  /** The clickable views, kept so that unbind can detach their listeners. */
  public final View[] clickViews = new View[23];

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.layout_zxbb, source, "field 'layoutZxbb' and method 'onClick'");
    target.layoutZxbb = (RelativeLayout) ViewFinder.castView(view, R.id.layout_zxbb, "field 'layoutZxbb'", RelativeLayout.class);
    clickViews[0] = view;
    view.setOnClickListener(new MineClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.mine_head, source, "field 'mineHead' and method 'onClick'");
    target.mineHead = (RelativeLayout) ViewFinder.castView(view, R.id.mine_head, "field 'mineHead'", RelativeLayout.class);
    clickViews[1] = view;
    view.setOnClickListener(new MineClickListener(target, 1));
    view = ViewFinder.findRequiredView(R.id.mine_vip, source, "method 'onClick'");
    clickViews[2] = view;
    view.setOnClickListener(new MineClickListener(target, 2));
    view = ViewFinder.findRequiredView(R.id.mine_zhmx, source, "field 'mineZhmx' and method 'onClick'");
    target.mineZhmx = (LinearLayout) ViewFinder.castView(view, R.id.mine_zhmx, "field 'mineZhmx'", LinearLayout.class);
    clickViews[3] = view;
    view.setOnClickListener(new MineClickListener(target, 3));
    view = ViewFinder.findRequiredView(R.id.mine_czkl, source, "field 'mineCzjl' and method 'onClick'");
    target.mineCzjl = (LinearLayout) ViewFinder.castView(view, R.id.mine_czkl, "field 'mineCzjl'", LinearLayout.class);
    clickViews[4] = view;
    view.setOnClickListener(new MineClickListener(target, 4));
    view = ViewFinder.findRequiredView(R.id.mine_grbb, source, "field 'mineGrbb' and method 'onClick'");
    target.mineGrbb = (LinearLayout) ViewFinder.castView(view, R.id.mine_grbb, "field 'mineGrbb'", LinearLayout.class);
    clickViews[5] = view;
    view.setOnClickListener(new MineClickListener(target, 5));
    view = ViewFinder.findRequiredView(R.id.mine_tzjl, source, "field 'mineTzjl' and method 'onClick'");
    target.mineTzjl = (LinearLayout) ViewFinder.castView(view, R.id.mine_tzjl, "field 'mineTzjl'", LinearLayout.class);
    clickViews[6] = view;
    view.setOnClickListener(new MineClickListener(target, 6));
    view = ViewFinder.findRequiredView(R.id.mine_cjwt, source, "field 'mineCjwt' and method 'onClick'");
    target.mineCjwt = (LinearLayout) ViewFinder.castView(view, R.id.mine_cjwt, "field 'mineCjwt'", LinearLayout.class);
    clickViews[7] = view;
    view.setOnClickListener(new MineClickListener(target, 7));
    view = ViewFinder.findRequiredView(R.id.mine_kf, source, "field 'mineKf' and method 'onClick'");
    target.mineKf = (LinearLayout) ViewFinder.castView(view, R.id.mine_kf, "field 'mineKf'", LinearLayout.class);
    clickViews[8] = view;
    view.setOnClickListener(new MineClickListener(target, 8));
    view = ViewFinder.findRequiredView(R.id.mine_bxx, source, "field 'mineBxx' and method 'onClick'");
    target.mineBxx = (LinearLayout) ViewFinder.castView(view, R.id.mine_bxx, "field 'mineBxx'", LinearLayout.class);
    clickViews[9] = view;
    view.setOnClickListener(new MineClickListener(target, 9));
    view = ViewFinder.findRequiredView(R.id.mine_xxzx, source, "field 'mineXxzx' and method 'onClick'");
    target.mineXxzx = (LinearLayout) ViewFinder.castView(view, R.id.mine_xxzx, "field 'mineXxzx'", LinearLayout.class);
    clickViews[10] = view;
    view.setOnClickListener(new MineClickListener(target, 10));
    view = ViewFinder.findRequiredView(R.id.csClick, source, "field 'csClick' and method 'onClick'");
    target.csClick = (TextView) ViewFinder.castView(view, R.id.csClick, "field 'csClick'", TextView.class);
    clickViews[11] = view;
    view.setOnClickListener(new MineClickListener(target, 11));
    view = ViewFinder.findRequiredView(R.id.mine_make_money, source, "method 'onClick'");
    clickViews[12] = view;
    view.setOnClickListener(new MineClickListener(target, 12));
    view = ViewFinder.findRequiredView(R.id.fuzhi, source, "method 'onClick'");
    clickViews[13] = view;
    view.setOnClickListener(new MineClickListener(target, 13));
    view = ViewFinder.findRequiredView(R.id.fuzhi1, source, "field 'fuzhi1' and method 'onClick'");
    target.fuzhi1 = (TextView) ViewFinder.castView(view, R.id.fuzhi1, "field 'fuzhi1'", TextView.class);
    clickViews[14] = view;
    view.setOnClickListener(new MineClickListener(target, 14));
    view = ViewFinder.findRequiredView(R.id.mine_xm, source, "field 'mineXm' and method 'onClick'");
    target.mineXm = (LinearLayout) ViewFinder.castView(view, R.id.mine_xm, "field 'mineXm'", LinearLayout.class);
    clickViews[15] = view;
    view.setOnClickListener(new MineClickListener(target, 15));
    view = ViewFinder.findRequiredView(R.id.mine_recharge, source, "method 'onClick'");
    clickViews[16] = view;
    view.setOnClickListener(new MineClickListener(target, 16));
    view = ViewFinder.findRequiredView(R.id.mine_setting, source, "method 'onClick'");
    clickViews[17] = view;
    view.setOnClickListener(new MineClickListener(target, 17));
    view = ViewFinder.findRequiredView(R.id.ll_game_balance, source, "method 'onClick'");
    clickViews[18] = view;
    view.setOnClickListener(new MineClickListener(target, 18));
    view = ViewFinder.findRequiredView(R.id.mine_withdrawal, source, "method 'onClick'");
    clickViews[19] = view;
    view.setOnClickListener(new MineClickListener(target, 19));
    view = ViewFinder.findRequiredView(R.id.tv_change_line, source, "method 'onClick'");
    clickViews[20] = view;
    view.setOnClickListener(new MineClickListener(target, 20));
    view = ViewFinder.findRequiredView(R.id.safe_bind_phone, source, "field 'safe_bind_phone' and method 'onClick'");
    target.safe_bind_phone = (RelativeLayout) ViewFinder.castView(view, R.id.safe_bind_phone, "field 'safe_bind_phone'", RelativeLayout.class);
    clickViews[21] = view;
    view.setOnClickListener(new MineClickListener(target, 21));
    view = ViewFinder.findRequiredView(R.id.mine_gz, source, "field 'mine_gz' and method 'onClick'");
    target.mine_gz = (LinearLayout) ViewFinder.castView(view, R.id.mine_gz, "field 'mine_gz'", LinearLayout.class);
    clickViews[22] = view;
    view.setOnClickListener(new MineClickListener(target, 22));
    target.ivHead = (CircleImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_head_image, source, "field 'ivHead'"), R.id.iv_head_image, "field 'ivHead'", CircleImageView.class);
    target.money = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.money, source, "field 'money'"), R.id.money, "field 'money'", TextView.class);
    target.mineMsg = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.message, source, "field 'mineMsg'"), R.id.message, "field 'mineMsg'", ImageView.class);
    target.userPhone = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_nickname, source, "field 'userPhone'"), R.id.tv_nickname, "field 'userPhone'", TextView.class);
    target.bbhNum = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.bbh_num, source, "field 'bbhNum'"), R.id.bbh_num, "field 'bbhNum'", TextView.class);
    target.wzNum = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.wz_num, source, "field 'wzNum'"), R.id.wz_num, "field 'wzNum'", TextView.class);
    target.userId = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.user_id_name, source, "field 'userId'"), R.id.user_id_name, "field 'userId'", TextView.class);
    target.vipLevel = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.vip_level, source, "field 'vipLevel'"), R.id.vip_level, "field 'vipLevel'", ImageView.class);
    target.layoutContain = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.container, source, "field 'layoutContain'"), R.id.container, "field 'layoutContain'", LinearLayout.class);
    target.smartRefreshLayout = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefreshLayout'"), R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.imageView = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.image, source, "field 'imageView'"), R.id.image, "field 'imageView'", ImageView.class);
    target.tv_is_newCode = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_is_newCode, source, "field 'tv_is_newCode'"), R.id.tv_is_newCode, "field 'tv_is_newCode'", TextView.class);
  }

  @Override
  public final void unbind() {
    MineFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.csClick = null;
    target.ivHead = null;
    target.money = null;
    target.mineMsg = null;
    target.mineHead = null;
    target.userPhone = null;
    target.safe_bind_phone = null;
    target.mineXxzx = null;
    target.mineBxx = null;
    target.mineZhmx = null;
    target.mineCzjl = null;
    target.mineTzjl = null;
    target.mineCjwt = null;
    target.mineKf = null;
    target.mineXm = null;
    target.bbhNum = null;
    target.wzNum = null;
    target.userId = null;
    target.layoutZxbb = null;
    target.vipLevel = null;
    target.fuzhi1 = null;
    target.mineGrbb = null;
    target.layoutContain = null;
    target.smartRefreshLayout = null;
    target.mine_gz = null;
    target.imageView = null;
    target.tv_is_newCode = null;

    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
