/*
 * Hosts two child fragments, a ColorIntroductionFragment and a GamePlayRulesFragment, in the
 * frameLayout container. It swaps them by hiding and showing, so they are never replaced.
 * initViews builds the child list and gives the radio group a TabCheckedListener. initData then
 * shows the first child and checks rb1. currentFragment records the visible child between
 * switchFragment calls.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import app.ui.callback.BaseMvpFragment;

import app.presenter.BetPresenter;

import app.crash.UiHelpers;

import ui.listener.TabCheckedListener;

public class EveryColorFragment extends BaseMvpFragment<BetPresenter> {

    @BindView(R.id.rg_main)
    RadioGroup rgMain;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    @BindView(R.id.rb_1)
    RadioButton rb1;

    @BindView(R.id.rb_2)
    RadioButton rb2;

    public int selectedIndex = 0;
    public ArrayList fragments;
    public Fragment currentFragment;

    @Override
    public final void initViews() {
        initInjector();
        presenter=new BetPresenter();
        fragments = new ArrayList();
        fragments.add(new ColorIntroductionFragment());
        fragments.add(new GamePlayRulesFragment());
        rgMain.setOnCheckedChangeListener(new TabCheckedListener(3, this));
    }

    @Override
    public final void initData() {
        // currentFragment is still null on this first call, so nothing is hidden. An empty list
        // passes null, and switchFragment then runs no transaction.
        switchFragment(currentFragment, fragments != null && fragments.size() > 0 ? (Fragment) fragments.get(0) : null);
        // Checking rb1 marks the first tab to match the child just shown.
        rb1.setChecked(true);
    }

    public final void switchFragment(Fragment fromFragment, Fragment nextFragment) {
        // Asking for the child that is already visible does nothing.
        if (currentFragment != nextFragment) {
            // currentFragment is set even when nextFragment is null. In that case no transaction
            // runs and the previous child stays on screen.
            currentFragment = nextFragment;
            if (nextFragment != null) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                FragmentTransaction transactions = childFragmentManager.beginTransaction();
                // A child not yet attached is added to frameLayout. One already added is only
                // shown, so it keeps its state across switches.
                if (!nextFragment.isAdded()) {
                    if (fromFragment != null) {
                        transactions.hide(fromFragment);
                    }
                    transactions.add(R.id.frameLayout, nextFragment, null);
                    // commit schedules the transaction rather than running it at once, so isAdded
                    // can still be false right afterwards.
                    transactions.commit();
                } else {
                    if (fromFragment != null) {
                        transactions.hide(fromFragment);
                    }
                    transactions.show(nextFragment);
                    transactions.commit();
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_everycolor;
    }
}
