/*
 * Hosts three promotion tabs in a ViewPager linked to an XTabLayout, built once in initData
 * through fillTabAndViewPager. The titles and fragments lists are filled in the same order, so
 * each title sits at the same index as its fragment, and both lists go to the pager adapter.
 * Tapping head_right or right_image opens ExtensionExampleActivity with shareIconUrl as its
 * share_icon extra.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.fragment.mine.ExtensionAchievementsFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;

import app.main.res.R;

import java.util.ArrayList;

import app.ui.callback.BaseMvpActivity;

import app.util.CommonUtils;

import app.adapter.FragmentPagerAdapter;

/**
 * 推广赚钱
 */
public class ExtensionMoneyActivity extends BaseMvpActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.right_image)
    ImageView rightImage;

    /**
     * Filled once by fillTabAndViewPager in the same order as titles, then passed with it to the
     * pager adapter.
     */
    public final ArrayList fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    public String shareIconUrl;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_make_money;
    }

    @Override
    public final void initPresenter() {

    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("推广赚钱");
        String appid = MyApplication.aesKey;
        fillTabAndViewPager();
    }

    @OnClick({R.id.back, R.id.head_right, R.id.right_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.head_right:
            case R.id.right_image:
                Intent intent = new Intent(ExtensionMoneyActivity.this, ExtensionExampleActivity.class);
                // shareIconUrl is passed as it is. When it is null or empty, the guide screen
                // shows its empty view instead of loading an image.
                intent.putExtra("share_icon", this.shareIconUrl);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void fillTabAndViewPager() {
        titles.add(getResources().getString(R.string.wdtg));
        titles.add(getResources().getString(R.string.tgcx));
        titles.add(getResources().getString(R.string.yjcx));

        fragments.add(new ExtensionForMeFragment());
        fragments.add(new ExtensionGetMoneyFragment());
        fragments.add(new ExtensionAchievementsFragment());

        // Keeps one page alive on each side of the current one. With three tabs, this means the
        // middle tab keeps all three fragments alive at once.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Runs after the adapter is set, so the tab layout can build its tabs from the pager's
        // pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
