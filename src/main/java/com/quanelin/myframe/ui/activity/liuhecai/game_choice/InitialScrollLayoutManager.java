/*
 * Lays out a vertical list and, on the first completed layout, selects the first game method on
 * the choice list so the screen starts with a method chosen.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


public final class InitialScrollLayoutManager extends LinearLayoutManager {
    public final LotteryGameChoiceActivity activity;
    public final String methodName;

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        // hasPendingBet works as a run-once flag. It is set even when no view sits at position 0,
        // so later layouts never retry the selection.
        if (!activity.hasPendingBet) {

            RecyclerView.LayoutManager layoutManagerOfTypeGridLayout = activity.rvGameChoices.getLayoutManager();
            if (layoutManagerOfTypeGridLayout != null) {
                View findViewByPosition = layoutManagerOfTypeGridLayout.findViewByPosition(0);
                if (findViewByPosition != null) {
                    activity.selectMethod(0, findViewByPosition, methodName);
                }
            }
            activity.hasPendingBet = true;
        }
    }

    public InitialScrollLayoutManager(LotteryGameChoiceActivity gameChoiceActivity, String methodName2) {
        super(gameChoiceActivity, LinearLayoutManager.VERTICAL, false);
        this.activity = gameChoiceActivity;
        methodName = methodName2;
    }
}
