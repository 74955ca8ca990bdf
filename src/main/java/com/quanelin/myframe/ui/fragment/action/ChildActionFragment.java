/*
 * Shows activity categories as a row of radio buttons. Each button is backed by a
 * ChessDiscountFragment shown in the frame below, and pull-to-refresh reloads the list. initViews
 * creates the presenter, initData creates the fragments list and calls loadCategories, and
 * showCategories rebuilds the buttons and children from each response. Positions are shared: radio
 * button i in rgMain pairs with fragment i, and selectedIndex points into both. currentFragment
 * records the child on screen so switchFragment can hide it on the next switch.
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
import app.model6.ActivityCategory;
import app.model6.RecordListResponse4;
import app.ui.callback.BaseMvpFragment;
import app.util.ShowHideListener;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import contract.ChildActionView;

import app.listener.ItemClickListener;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import actionpresenter.ChildActionPresenter;

import ui.listener.TabCheckedListener;

public class ChildActionFragment extends BaseMvpFragment<ChildActionPresenter> implements ChildActionView, ShowHideListener {
    public static final int START_PAGE = 0;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * The list is created in initData, and showCategories reads it, so a response has to arrive
     * after initData has run.
     */
    public ArrayList fragments;

    @BindView(R.id.rg_main)
    RadioGroup rgMain;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * This holds the child on screen, or null right after a rebuild. switchFragment compares
     * against it to skip switching to the same child.
     */
    public Fragment currentFragment;

    /**
     * After each rebuild, this index picks the button to check and the child to show. If it is not
     * below the number of categories, nothing is selected.
     */
    public int selectedIndex = 0;

    /**
     * A failed request only stops the refresh animation; the existing tabs and children stay as
     * they were.
     */
    public final void httpError(String error) {
        if (this.smartRefresh != null) {
            this.smartRefresh.finishRefresh();
        }
    }

    public final void switchFragment(Fragment from, Fragment to) {
        // Switching to the child already shown does nothing. Otherwise currentFragment is updated
        // first, even when to is null, and in that case no transaction runs at all.
        if (this.currentFragment != to) {
            this.currentFragment = to;
            if (to != null) {
                FragmentManager manager = getChildFragmentManager();
                FragmentTransaction transaction = DataUtils.beginTransaction(manager, manager);
                // A child not yet added is put into the frame, while one already added is only
                // shown again, so its view is kept instead of rebuilt. In both branches the
                // previous child is hidden in the same transaction.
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
        this.presenter = new ChildActionPresenter();
    }

    public final void showCategories(RecordListResponse4 response) {
        // Old children are removed in a single transaction before the list is cleared, so a
        // refresh does not pile duplicate fragments into the frame.
        if (!this.fragments.isEmpty()) {
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = DataUtils.beginTransaction(manager, manager);
            for (Object old : this.fragments) {
                transaction.remove((Fragment) old);
            }
            transaction.commit();
        }
        // Resetting this means the first switchFragment after the rebuild has nothing old to hide
        // and is not skipped as a repeat.
        this.currentFragment = null;
        this.fragments.clear();
        this.rgMain.removeAllViews();
        if (this.smartRefresh != null) {
            this.smartRefresh.finishRefresh();
        }
        // With a non-zero code the tabs stay empty after the clearing above, and no child is
        // shown.
        if (response.getCode() == 0) {
            List<ActivityCategory> categories = response.getData();
            for (int i = 0; i < categories.size(); i++) {
                // Each child gets its category id and this fragment, which it keeps as its
                // ShowHideListener.
                this.fragments.add(new ChessDiscountFragment(categories.get(i).getId(), this));
                RadioButton radioButton = new RadioButton(getActivity());
                radioButton.setText(categories.get(i).getName());
                radioButton.setBackground(getResources().getDrawable(R.drawable.action_bg_selector1));
                radioButton.setTextColor(getResources().getColorStateList(R.drawable.action_text_selector));
                radioButton.setButtonDrawable(new StateListDrawable());
                // Gravity 17 is Gravity.CENTER. The -2 passed for width and height is
                // WRAP_CONTENT, and setMargins takes pixels: 5 on the left and 10 on the right.
                radioButton.setGravity(17);
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                params.setMargins(5, 0, 10, 0);
                radioButton.setLayoutParams(params);
                this.rgMain.addView(radioButton);
            }
            // Example: with 3 categories and selectedIndex 1, the second button is checked and the
            // second child is shown. With 0 categories the condition fails and nothing is
            // selected.
            if (this.selectedIndex < this.fragments.size()) {
                ((RadioButton) this.rgMain.getChildAt(this.selectedIndex)).setChecked(true);
                switchFragment(this.currentFragment, (Fragment) this.fragments.get(this.selectedIndex));
            }
        }
    }

    @Override
    public final void initData() {
        this.fragments = new ArrayList();
        // This relies on the presenter from initViews and on the list created just above.
        this.presenter.loadCategories();
        // Tab changes go to a TabCheckedListener with selector 1, and pull-to-refresh goes to an
        // ItemClickListener with selector 24, each built with this fragment.
        this.rgMain.setOnCheckedChangeListener(new TabCheckedListener(1, this));
        this.smartRefresh.setRefreshHeader(new ClassicsHeader(requireContext(), null));
        this.smartRefresh.setOnRefreshListener(new ItemClickListener(24, this));
    }

    /**
     * onShow and onHide switch pull-to-refresh on and off. The null checks cover calls that arrive
     * while the views are not bound.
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
        return R.layout.fragment_child_action;
    }
}
