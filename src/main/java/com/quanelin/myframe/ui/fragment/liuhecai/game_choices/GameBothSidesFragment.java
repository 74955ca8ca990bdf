package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import java.util.ArrayList;
import java.util.List;

import base.BaseListFragment;
import model.lottery.GameGroup;

/**
 * Mark Six "正两面" (both sides of each regular number): a tab per regular number, each showing its
 * big/small, odd/even ... options (BothSidesTabContentFragment).
 */
public class GameBothSidesFragment extends GroupTabsFragment {

    public GameBothSidesFragment() {
        this(new ArrayList<>());
    }

    public GameBothSidesFragment(List<GameGroup> groups) {
        super(groups, true);
    }

    @Override
    public final BaseListFragment<?> createPage(GameGroup group) {
        return new BothSidesTabContentFragment(group.getGameModels());
    }
}
