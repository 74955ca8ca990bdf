package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import java.util.ArrayList;
import java.util.List;

import base.BaseListFragment;
import model.lottery.GameGroup;

/**
 * Mark Six number plays (正码, 正码1-6, 自选不中, 连码, 特码): one ball grid (OneBallTabContentFragment)
 * per group; with tabs the player can switch between the groups, without them only the first group
 * is offered.
 */
public class CommonOneBallFragment extends GroupTabsFragment {

    public CommonOneBallFragment() {
        this(new ArrayList<>(), false);
    }

    public CommonOneBallFragment(List<GameGroup> groups, boolean withTabs) {
        super(groups, withTabs);
    }

    @Override
    public final BaseListFragment<?> createPage(GameGroup group) {
        return new OneBallTabContentFragment(group.getGameModels());
    }
}
