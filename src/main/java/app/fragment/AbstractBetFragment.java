/*
 * Base for a screen with a collapsible list of bet types above a fragment container. bindActions
 * stores the views, fills a LotteryAdapter from betTypes, selects the first type and puts a new
 * fragmentClass instance in the container. Clicks on the list go to an ItemClickDispatcher built
 * with this object and fragmentClass. addFragment replaces the container's content, and
 * setExpanded shows or hides the list and panel together.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.fragment.liuhecai.LiuHeCaiLotteryBetFragment;

import fdjskt.lmxeye.rnwaqr.R;

import java.io.Serializable;
import java.util.List;

import app.ui.callback.BaseMvpActivity;

import recycler.BaseRecyclerAdapter;

import androidx.fragment.app.FragmentManager;

import adapter.rule.LotteryAdapter;

import app.ui.dialog.ItemClickDispatcher;

/**
 * 投注栏 - 抽象类
 */
public abstract class AbstractBetFragment extends BaseMvpActivity {

    //当前索引
    public int selectedIndex = 0;

    //投注类别
    public List betTypes;
    //投注适配器
    public LotteryAdapter actionAdapter;
    //随列表一起显示或隐藏的视图
    public View panelView;
    //展开列表箭头
    public ImageView arrowView;
    //投注类别列表
    public RecyclerView recyclerView;
    //fragment 容器
    public FrameLayout containerLayout;

    public final FragmentManager fragmentHost = getActivityFragmentManager();

    /**
     * Collapsing uses GONE, so the list and panel give up their layout space. The arrow turns to
     * -180 degrees when open and back to 0 when closed.
     */
    public final void setExpanded(boolean expanded) {
        int visibility = expanded ? View.VISIBLE : View.GONE;
        this.recyclerView.setVisibility(visibility);
        this.arrowView.animate().rotation(expanded ? -180.0F : 0.0F).start();
        this.panelView.setVisibility(visibility);
    }

    public final void bindActions(RecyclerView list, FrameLayout container, ImageView arrow, View panel, Class fragmentClass) {
        try {
            this.containerLayout = container;
            this.arrowView = arrow;

            this.recyclerView = list;

            this.panelView = panel;
            // betTypes must be set before this call. An empty list leaves the views stored but
            // binds no adapter and shows no fragment.
            if (!this.betTypes.isEmpty()) {
                this.actionAdapter = new LotteryAdapter(R.layout.item_liu_action, 4, this.betTypes);
                list.setAdapter(this.actionAdapter);
                // 适配器只绑定一次列表
                if (Boolean.FALSE.equals(this.actionAdapter.recyclerView != null)) {
                    BaseRecyclerAdapter adapter = this.actionAdapter;
                    if (adapter.recyclerView != null) {
                        throw new RuntimeException("Don't bind twice");
                    }
                    adapter.recyclerView = list;
                    list.setAdapter(adapter);
                }
                this.actionAdapter.setSelectedTab(0);
                this.selectedIndex = 0;
                // newInstance needs an accessible no-argument constructor. Any failure here is
                // caught below and printed, which leaves the first tab selected with no fragment
                // shown.
                Fragment fragment = (Fragment) fragmentClass.newInstance();
                this.addFragment(fragment, 0);
                this.actionAdapter.onItemClickListener = new ItemClickDispatcher(13, this, fragmentClass);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addFragment(Fragment fragment, int index) {
        Bundle arguments = new Bundle();
        // LiuHeCaiLotteryBetFragment receives the bet-type object itself, which must be
        // Serializable; any other fragment receives only the index.
        if (fragment instanceof LiuHeCaiLotteryBetFragment) {
            arguments.putSerializable("type", (Serializable) this.betTypes.get(index));
        } else {
            arguments.putInt("type", index);
        }
        fragment.setArguments(arguments);

        androidx.fragment.app.FragmentTransaction transaction = this.fragmentHost.beginTransaction();

        // 以 fragment 与容器 id 构建事务
        transaction.replace(this.containerLayout.getId(), fragment);
        // commit schedules the replace instead of running it at once, and containerLayout must
        // already have been set by bindActions.
        transaction.commit();
    }
}
