package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import java.util.ArrayList;
import java.util.List;

import base.BaseListFragment;
import model.lottery.GameGroup;

/**
 * Mark Six zodiac / tail plays (正肖, 特肖, 合肖, 平特肖, 平特尾数, 连肖, 连尾): a tab per group, each
 * showing its options with their balls (MultipleBallsTabContentFragment).
 */
public class CommonMultipleBallsFragment extends GroupTabsFragment {

    public CommonMultipleBallsFragment() {
        this(new ArrayList<>());
    }

    public CommonMultipleBallsFragment(List<GameGroup> groups) {
        super(groups, true);
    }

    @Override
    public final BaseListFragment<?> createPage(GameGroup group) {
        return new MultipleBallsTabContentFragment(group.getGameModels());
    }
}
