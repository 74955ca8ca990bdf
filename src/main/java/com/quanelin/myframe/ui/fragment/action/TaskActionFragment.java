/*
 * Shows tasks as a row of radio buttons. Each button is backed by a TaskDiscountFragment shown in
 * the frame below, and pull-to-refresh reloads them. initViews creates the presenter, initData
 * creates the fragments list and calls loadTasks, and showTasks rebuilds the buttons and children
 * from each response. Position i in fragments matches radio button i in rgMain. currentFragment
 * tracks the visible child so switchFragment can hide it on the next switch.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.graphics.drawable.StateListDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.crash.DataUtils;
import app.model6.ActivityInfo;
import app.model6.ItemListResponse2;
import app.ui.callback.BaseMvpFragment;
import app.util.ShowHideListener;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import contract.TaskActionView;

import app.listener.ItemClickListener;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import actionpresenter.TaskActionPresenter;

import ui.listener.TabCheckedListener;

public class TaskActionFragment extends BaseMvpFragment<TaskActionPresenter> implements TaskActionView, ShowHideListener {
    public static final int START_PAGE = 0;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * initData creates this list, and showTasks loops over it without a null check, so initData
     * must have run before any response arrives.
     */
    public ArrayList fragments;

    @BindView(R.id.rg_main)
    RadioGroup rgMain;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * This is null after each rebuild; otherwise it is the child that switchFragment last made
     * visible.
     */
    public Fragment currentFragment;

    /**
     * This position is checked after each rebuild, and only when it is below the number of tasks.
     */
    public int selectedIndex = 0;

    /**
     * On failure the refresh animation ends, and the current tabs and children are left in place.
     */
    public final void httpError(String error) {
        if (this.smartRefresh != null) {
            this.smartRefresh.finishRefresh();
        }
    }

    public final void switchFragment(Fragment from, Fragment to) {
        // A switch to the child already on screen is skipped. A null target updates the field but
        // starts no transaction.
        if (this.currentFragment != to) {
            this.currentFragment = to;
            if (to != null) {
                FragmentManager manager = getChildFragmentManager();
                FragmentTransaction transaction = DataUtils.beginTransaction(manager, manager);
                // A new child is added to the frame, while an existing one is shown again. Either
                // way the previous child is hidden in the same transaction.
                if (!to.isAdded()) {
                    if (from != null) {
                        transaction.hide(from);
                    }
                    transaction.add(R.id.frameLayout, to, (String) null);
                    transaction.commit();
                } else {
                    if (from != null) {
                        transaction.hide(from);
                    }
                    transaction.show(to);
                    transaction.commit();
                }
            }
        }
    }

    @Override
    public final void initViews() {
        BaseMvpFragment.initInjector();
        this.presenter = new TaskActionPresenter();
    }

    public final void showTasks(ItemListResponse2 response) {
        // Unlike ChildActionFragment, this transaction is built and committed on every response,
        // even for an empty list. Only children that are still added are removed.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = DataUtils.beginTransaction(manager, manager);
        for (Object old : this.fragments) {
            if (((Fragment) old).isAdded()) {
                transaction.remove((Fragment) old);
            }
        }
        transaction.commit();
        // Clearing this lets the post-rebuild switch go ahead with no old child to hide.
        this.currentFragment = null;
        this.fragments.clear();
        this.rgMain.removeAllViews();
        if (this.smartRefresh != null) {
            this.smartRefresh.finishRefresh();
        }
        // A non-zero code leaves the tab row empty and shows no child.
        if (response.getCode() == 0) {
            List<ActivityInfo> categories = response.getData();
            for (int i = 0; i < categories.size(); i++) {
                // Each child gets its task id and this fragment as its ShowHideListener.
                this.fragments.add(new TaskDiscountFragment(categories.get(i).getId(), this));
                RadioButton radioButton = new RadioButton(getActivity());
                radioButton.setText(categories.get(i).getName());
                radioButton.setBackground(getResources().getDrawable(R.drawable.action_bg_selector1));
                radioButton.setTextColor(getResources().getColorStateList(R.drawable.action_text_selector));
                radioButton.setButtonDrawable(new StateListDrawable());
                // Gravity 17 is Gravity.CENTER, and -2 for both sizes is WRAP_CONTENT.
                radioButton.setGravity(17);
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                // Margins are in pixels: 5 on the left and 10 on the right.
                params.setMargins(5, 0, 10, 0);
                radioButton.setLayoutParams(params);
                this.rgMain.addView(radioButton);
            }
            // Example: with 2 tasks and selectedIndex 0, the first button is checked and the first
            // child is added to the frame. With 0 tasks nothing is selected.
            if (this.selectedIndex < this.fragments.size()) {
                ((RadioButton) this.rgMain.getChildAt(this.selectedIndex)).setChecked(true);
                switchFragment(this.currentFragment, (Fragment) this.fragments.get(this.selectedIndex));
            }
        }
    }

    @Override
    public final void initData() {
        this.fragments = new ArrayList();
        this.presenter.loadTasks();
        // Tab changes use a TabCheckedListener with selector 2, and refresh uses an
        // ItemClickListener with selector 25, each built with this fragment.
        this.rgMain.setOnCheckedChangeListener(new TabCheckedListener(2, this));
        this.smartRefresh.setRefreshHeader(new ClassicsHeader(requireContext(), null));
        this.smartRefresh.setOnRefreshListener(new ItemClickListener(25, this));
    }

    /**
     * Pull-to-refresh is enabled on show and disabled on hide. The null check covers calls made
     * while views are unbound.
     */
    @Override
    public final void onShow() {
        if (this.smartRefresh != null) {
            this.smartRefresh.setEnableRefresh(true);
        }
    }

    @Override
    public final void onHide() {
        if (this.smartRefresh != null) {
            this.smartRefresh.setEnableRefresh(false);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_task;
    }
}
