/*
 * Withdrawal hub screen. initData sets the header and shows a right-hand action that opens
 * WithdrawalDetailActivity. It also fills a ViewPager with three fragments and links it to an
 * XTabLayout whose tab titles come from string resources. The titles and fragments lists are
 * filled in the same order, so entry i of one pairs with entry i of the other in TabPagerAdapter.
 * No presenter is created, because initPresenter is empty.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.callback.BaseMvpActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalMoneyFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import java.util.ArrayList;

import pager.TabPagerAdapter;

import app.util.CommonUtils;

public class WithdrawalActivity extends BaseMvpActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView head_right;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Filled once in initData; it must keep the same length and order as titles, because both are
     * passed together to the adapter.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        Log.d("mars-dev", "withdrawal card fragment");
        headTitle.setText("提现");
        head_right.setVisibility(View.VISIBLE);
        head_right.setText("提现记录");
        head_right.setTextColor(getResources().getColor(R.color.withdrawal_header_right));

        // Tab order: the first title goes with WithdrawalSelfFragment, the second with
        // WithdrawalDetailsFragment and the third with WithdrawalMoneyFragment.
        titles.add(getResources().getString(R.string.zztx));
        titles.add(getResources().getString(R.string.lsxq));
        titles.add(getResources().getString(R.string.qbgl));

        fragments.add(new WithdrawalSelfFragment());
        fragments.add(new WithdrawalDetailsFragment());
        fragments.add(new WithdrawalMoneyFragment());

        // Keeps one page on each side of the current one alive, so with three tabs the middle tab
        // holds both of its neighbours.
        viewPager.setOffscreenPageLimit(1);
        TabPagerAdapter fragmentPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(fragmentPagerAdapter);
        // Runs after setAdapter, so the tab layout can take its tabs and titles from the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.back, R.id.head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.head_right:
                Intent intent = new Intent(this, WithdrawalDetailActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
