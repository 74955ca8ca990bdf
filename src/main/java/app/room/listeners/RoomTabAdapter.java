/*
 * Builds the pages and tab labels for two tab strips chosen by kind. With kind 0 the host is the
 * room activity and each page is a room-category list for the drawer; otherwise the host is a
 * RoomRankingView and each page is a ranking list. getItem creates the page fragment and passes
 * its category or position as an argument, while bindTab styles the tab title, bold when selected.
 */
package app.room.listeners;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;

import fdjskt.lmxeye.rnwaqr.R;

import app.ui.callback.BaseMvpFragment;
import app.model7.TitleCategory;
import app.room.gift.RoomRankingView;
import app.tab.TabPagerAdapter;
import tablayout.TabViewHolder;

/**
 * 直播间标签页适配器：kind 0 为右侧房间分类，其余为排行榜。
 */
public final class RoomTabAdapter extends TabPagerAdapter {

    public final int kind;
    public final Object host;

    public RoomTabAdapter(Object host, FragmentActivity fm, int kind) {
        super(fm);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final BaseMvpFragment getItem(int position) {
        switch (kind) {
            case 0: {
                RoomMainActivity activity = (RoomMainActivity) host;
                // The category comes from the activity's tabItems at the same position, so
                // tabItems must have an entry for every page.
                int classfy = ((TitleCategory) activity.tabItems.get(position)).getClassfy();
                // The drawer layout goes into a static field shared by every FragmentRightRoomTab,
                // so the last call's value is the one kept.
                FragmentRightRoomTab.drawerLayout = activity.roomDrawalLayout;
                Bundle bundle = new Bundle();
                bundle.putInt("cate", classfy);
                FragmentRightRoomTab fragment = new FragmentRightRoomTab();
                fragment.setArguments(bundle);
                return fragment;
            }
            default: {
                FragmentRoomRanking fragment = FragmentRoomRanking.instance;
                Bundle bundle = new Bundle();
                // The page position becomes the ranking type, so position 1 builds a ranking of
                // type 1.
                bundle.putInt("type", position);
                // Each call replaces the static instance and appends the new fragment to the
                // host's tabItems, so calling getItem twice for one page adds two entries.
                FragmentRoomRanking.instance = new FragmentRoomRanking();
                FragmentRoomRanking.instance.setArguments(bundle);
                RoomRankingView parent = (RoomRankingView) host;
                parent.tabItems.add(FragmentRoomRanking.instance);
                return FragmentRoomRanking.instance;
            }
        }
    }

    @Override
    public final void bindTab(TabViewHolder holder, String title, boolean selected) {
        switch (kind) {
            case 0: {
                // 找到TextView
                SparseArray<View> views = holder.views;
                View view = views.get(R.id.tv);
                if (view == null) {
                    view = holder.itemView.findViewById(R.id.tv);
                    views.put(R.id.tv, view);
                }
                TextView tv = (TextView) view;

                // 设置字体颜色和样式
                if (selected) {
                    // The color is an opaque ARGB value; unselected tabs use dark gray and normal
                    // weight.
                    tv.setTextColor(0xffe45540);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tv.setTextColor(Color.DKGRAY);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tv.setText(title);
            }
            break;
            default:
                // 找到TextView
                SparseArray<View> views = holder.views;
                View view = views.get(R.id.tv);
                if (view == null) {
                    view = holder.itemView.findViewById(R.id.tv);
                    views.put(R.id.tv, view);
                }
                TextView tv = (TextView) view;
                // 设置字体颜色和样式
                if (selected) {
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tv.setText(title);
                break;
        }
    }
}
