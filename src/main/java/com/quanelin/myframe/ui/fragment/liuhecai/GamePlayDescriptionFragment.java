/*
 * Hosts the same two child fragments as EveryColorFragment, but fills them only once data is
 * handed in. initData reads an int "type" argument and asks the PlayDescriptionFragment presenter
 * to load a description. bindData takes a GameInfo3 and GameRules, stores both in the first
 * child's arguments, shows it and checks rb1. Only then does bindData attach a
 * GamePlayCheckListener to the radio group. switchFragment hides the current child and adds or
 * shows the next one in frameLayout, tracking it in currentFragment.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.os.Bundle;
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

import app.crash.UiHelpers;

import app.lottery.pk10.PlayDescriptionFragment;

import app.model6.GameInfo3;
import app.model6.GameRules;

import lottery.GamePlayCheckListener;

import contract.BaseGameFragment;

public class GamePlayDescriptionFragment extends BaseMvpFragment<PlayDescriptionFragment> implements BaseGameFragment {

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
        presenter=new PlayDescriptionFragment();
        fragments = new ArrayList();
        fragments.add(new ColorIntroductionFragment());
        fragments.add(new GamePlayRulesFragment());

    }

    @Override
    public final void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when "type" is absent, so a missing key still loads a
            // description, with type 0.
            int type = arguments.getInt("type");
            ((PlayDescriptionFragment) presenter).loadDescription(type);
        }
    }

    public final void switchFragment(Fragment fromFragment, Fragment nextFragment) {
        if (currentFragment != nextFragment) {
            currentFragment = nextFragment;
            if (nextFragment != null) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                FragmentTransaction transactions = childFragmentManager.beginTransaction();
                if (!nextFragment.isAdded()) {
                    if (fromFragment != null) {
                        transactions.hide(fromFragment);
                    }
                    transactions.add(R.id.frameLayout, nextFragment, null);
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

    public final void bindData(GameInfo3 lotteryBean, GameRules gamePlayRulesBean) {
        // bindData must follow initViews, because createChildFragment reads the fragments list
        // that initViews builds.
        switchFragment(currentFragment, createChildFragment(0, lotteryBean,gamePlayRulesBean) );
        rb1.setChecked(true);
        // The listener is attached after rb1 is checked, so that check does not reach it. A later
        // bindData call replaces the listener with one holding the new beans.
        rgMain.setOnCheckedChangeListener(new GamePlayCheckListener(this,lotteryBean,gamePlayRulesBean));
    }

    /**
     * Returns the cached child at position with both beans stored under "data" and
     * "gamePlayRulesBean", the keys that ColorIntroductionFragment and GamePlayRulesFragment read.
     * The same instance is reused, so each call overwrites its arguments. position must be 0 or 1,
     * or get throws. Returns null while the list is empty or unbuilt.
     */
    public final Fragment createChildFragment(int position, GameInfo3 response,GameRules gamePlayRulesBean) {
        if (fragments != null && fragments.size() > 0) {
            final Fragment result = (Fragment) fragments.get(position);
            final Bundle args = new Bundle();
            args.putSerializable("data", response);
            args.putSerializable("gamePlayRulesBean", gamePlayRulesBean);
            result.setArguments(args);
            return result;
        }
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_gameplaydescription;
    }
}
