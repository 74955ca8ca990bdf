package com.quanelin.myframe.ui.activity.message;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.quanelin.myframe.ui.fragment.mine.MessageInsideFragment;
import com.quanelin.myframe.ui.fragment.mine.MessageNoticeFragment;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import app.core.PrefsHelper;
import app.ui.callback.BaseMvpActivity;
import app.util.CommonUtils;

/**
 * Message centre: two tabs, the in-site messages (MessageInsideFragment, whose rows mark messages
 * read) and the notices (MessageNoticeFragment). The messages tab shows how many messages are still
 * unread; the count is also kept under "unRead" for the Me page's badge.
 */
public class MessageCenterActivity extends BaseMvpActivity {
    public static final int TAB_MESSAGES = 0;
    public static final int TAB_NOTICES = 1;

    public ImageView back;
    public TextView headTitle;
    public XTabLayout tabLayout;
    public ViewPager viewPager;

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public int badgeNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_betting_record;
    }

    /** The pages load their own data; the screen itself has no presenter. */
    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        back = findViewById(R.id.back);
        headTitle = findViewById(R.id.head_title);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        back.setOnClickListener(v -> onClick());
        headTitle.setText("消息中心");
        titles.clear();
        titles.add("站内信");
        titles.add("公告");
        fragments.clear();
        fragments.add(new MessageInsideFragment());
        fragments.add(new MessageNoticeFragment());
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
        setBadgeNum(PrefsHelper.getDefault().prefs.getInt("unRead", 0));
        viewPager.setCurrentItem(getInitialTab(), false);
    }

    /** The tab shown first. */
    public int getInitialTab() {
        return getIntent().getIntExtra("tab", TAB_MESSAGES);
    }

    /**
     * Shows the number of unread messages on the messages tab (nothing when there are none) and keeps
     * it for the Me page.
     */
    public final void setBadgeNum(int num) {
        badgeNum = Math.max(num, 0);
        PrefsHelper.getDefault().putInt2(badgeNum, "unRead");
        TabLayout.Tab tab = tabLayout.getTabAt(TAB_MESSAGES);
        if (tab != null) {
            String title = titles.get(TAB_MESSAGES);
            tab.setText(badgeNum > 0 ? title + "(" + badgeNum + ")" : title);
        }
    }

    /** The back button. */
    public void onClick() {
        finish();
    }
}
