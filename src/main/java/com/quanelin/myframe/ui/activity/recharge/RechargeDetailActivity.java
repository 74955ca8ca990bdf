/*
 * Screen that shows two recharge-record tabs in a radio group, backed by an OnlineRechargeFragment
 * and an UnlineRechargeFragment. getLayoutId supplies the layout and the annotated fields receive
 * their views. initData then builds the fragment list, attaches the tab listener to the group and
 * checks the first button. The back view closes the screen.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import app.ui.callback.BaseMvpActivity;

import app.util.CommonUtils;

import ui.listener.TabCheckedListener;

public class RechargeDetailActivity extends BaseMvpActivity {

    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    public ArrayList fragments;
    public Fragment currentFragment;
    public int selectedIndex = 0;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.view_dot)
    View viewDot;

    @Override
    public final void initPresenter() {

    }

    @OnClick
    public void onClick() {
        // The binding class wires the header back view to this method, so a tap just closes the
        // screen.
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_recharge_detail;
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        // A fresh list is built on every call; position 0 holds the online fragment and position 1
        // the Unline one.
        fragments = new ArrayList();
        fragments.add(new OnlineRechargeFragment());
        fragments.add(new UnlineRechargeFragment());
        // The listener is set before the first button is checked, so checking it on the next line
        // is reported to the listener as the initial selection. Swapping the two steps would leave
        // that first selection unseen by the listener.
        rgMain.setOnCheckedChangeListener(new TabCheckedListener(0, this));
        headTitle.setText("充值记录");
        ((RadioButton)rgMain.getChildAt(0)).setChecked(true);

    }
}
