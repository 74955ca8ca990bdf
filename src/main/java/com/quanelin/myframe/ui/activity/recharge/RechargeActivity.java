/*
 * Recharge center screen. initData sets the header and asks RechargePresenter to load payment
 * channels. onStylesLoaded fills a four-column grid with the channels, builds one fragment per
 * channel by its type, and shows the first one. switchFragment hides, adds or shows fragments
 * inside frameLayout and tracks which one is visible. styles and fragments are parallel lists:
 * index i in one matches index i in the other.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment;

import fdjskt.lmxeye.rnwaqr.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.callback.BaseMvpActivity;

import androidx.fragment.app.FragmentManager;

import app.update.UpdatePresenter;

import app.model6.ProfileResponse;
import app.model6.RecordListResponse2;
import app.model6.ChannelInfo;

import recharge.EmptyRechargeFragment;

import app.profile.ProfileView;

import app.adapter.MultiTypeAdapter;

import app.ui.dialog.ItemClickDispatcher;

import app.util.CommonUtils;

import app.presenter.recharge.RechargePresenter;

public class RechargeActivity extends BaseMvpActivity  implements ProfileView{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.recycler_style)
    RecyclerView recyclerStyle;

    /**
     * ChannelInfo entries from the last successful load, indexed like fragments.
     */
    public List styles ;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * The fragment currently visible; switchFragment uses it to skip repeat switches.
     */
    public Fragment currentFragment;
    public ArrayList fragments;

    @OnClick({R.id.back, R.id.head_right})
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.head_right:
                startActivity(new Intent(RechargeActivity.this, RechargeDetailActivity.class));
                break;

            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Index of the channel shown after loading, matching adapter.setSelectedPosition(0).
     */
    public static final int DEFAULT_TAB = 0;
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking repeat count 0 makes a held back key finish the screen once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void switchFragment(Fragment from, Fragment to) {
        // Switching to the current fragment does nothing. A null target still sets currentFragment
        // to null but runs no transaction.
        if (currentFragment != to) {
            currentFragment = to;
            if (to != null) {
                FragmentManager manager = getActivityFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // A fragment is added only on first display and afterwards just shown, so hidden
                // fragments stay alive and keep their state.
                if (!to.isAdded()) { // 先判断是否被add过
                    if (from != null) {
                        transaction.hide(from); // 隐藏当前的fragment
                    }
                    transaction.add(R.id.frameLayout, to, null); // 添加 fragment
                    transaction.commit();
                } else { // 已经添加过
                    if (from != null) {
                        transaction.hide(from);
                    }
                    transaction.show(to);  // 显示需要显示的 fragment
                    transaction.commit();
                }
            }
        }
    }

    /**
     * index must be valid in both styles and fragments; each call replaces the arguments with "id"
     * and "data".
     */
    public final Fragment getFragment(int index) {
        // Returns null for a missing or empty list, which switchFragment then ignores.
        if (fragments != null && fragments.size() > 0) {
            Fragment fragment = (Fragment) fragments.get(index);  // 替换的 fragment
            Bundle bundle = new Bundle();
            bundle.putString("id", ((ChannelInfo) styles.get(index)).getId());
            bundle.putSerializable("data", (Serializable) styles.get(index));
            fragment.setArguments(bundle);
            return fragment;
        }
        return null;
    }


    @Override
    public final void showUpdate(ProfileResponse response) {
        // After a profile update the full init runs again, including a new channel request.
        super.showUpdate(response);
        initData();
    }

    public final void onStylesLoaded(RecordListResponse2 response) {
        // Pairs with showLoading in initData.
        dismissLoading();
        // A non-zero code keeps the previous list and builds no fragments.
        if (response.getCode() == 0) {
            styles = response.getData();
            // Four columns: six channels would fill one row of four and a second row of two.
            recyclerStyle.setLayoutManager(new GridLayoutManager(this, 4));   // 支付方式
            MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_recharge_style, styles, this,13);
            recyclerStyle.setAdapter(adapter);
            adapter.setSelectedPosition(0);

            fragments = new ArrayList();
            for (int i = 0; i < styles.size(); i++) {
                Log.d("dataType", "type " + ((ChannelInfo) styles.get(i)).getType());
                /**
                 * type等于1时为第3方支付，
                 * type等于2时为银行卡支付，
                 * type等于3时为个人微信等支付
                 * type等于4时为USDT支付
                 */

                if (((ChannelInfo) styles.get(i)).getType() == 1) {
                    fragments.add(new OnlineFragment());
                } else if (((ChannelInfo) styles.get(i)).getType() == 2) {
                    fragments.add(new UnlineFragment());
                }else if (((ChannelInfo) styles.get(i)).getType() == 3){
                    fragments.add(new PersonFragment()); // 添加 fragment
                }  else if (((ChannelInfo) styles.get(i)).getType() == 4){
                    fragments.add(new USDTFragment());
                } else if (((ChannelInfo) styles.get(i)).getType() == 5){
                    fragments.add(new VIPPayFragment());
                } else {
                    fragments.add(new EmptyRechargeFragment());
                }
            }

            // With no channels, getFragment returns null and nothing is shown.
            switchFragment(currentFragment, getFragment(DEFAULT_TAB));   // 切换
            // Item clicks are handled only after the first fragment is in place.
            adapter.onItemClickListener = new ItemClickDispatcher(17, this, adapter);

        }
    }

    @Override
    public final void initData() {

        CommonUtils.makeStatusBarTransparent(this);

        headTitle.setText("充值中心");
        headRight.setVisibility(View.VISIBLE);
        headRight.setText("充值记录");

        ((RechargePresenter) presenter).loadChannels();
        // The loading indicator stays up until onStylesLoaded dismisses it.
        showLoading();
    }


    @Override
    public final void initPresenter() {
        // Creates both the channel presenter and the UpdatePresenter in the extraPresenter slot.
        BaseMvpActivity.initInjector();
        presenter = new RechargePresenter();
        extraPresenter = new UpdatePresenter();
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_rechage;
    }
}
