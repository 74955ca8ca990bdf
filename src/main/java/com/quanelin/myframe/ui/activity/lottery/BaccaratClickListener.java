/*
 * Turns a click into either a bet or a sound toggle on GameBaccaratActivity, depending on the
 * index fixed at construction. Indexes 0 to 4 bet on the area with that index; every other index
 * flips soundEnabled, which BettingCountdownTimer also checks before playing sounds.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

import com.quanelin.myframe.R;

/**
 * Click handler for the baccarat screen: betting areas 0-4, otherwise the sound toggle.
 */
public final class BaccaratClickListener implements View.OnClickListener {
    public final int index;
    public final GameBaccaratActivity activity;

    public BaccaratClickListener(GameBaccaratActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                // The chip amount is read from the betting panel at click time, so a chip chosen
                // after this listener was attached is the one bet.
                activity.requestBet(activity.bettingPanel.chipAmount, 0);
                break;
            case 1:
                activity.requestBet(activity.bettingPanel.chipAmount, 1);
                break;
            case 2:
                activity.requestBet(activity.bettingPanel.chipAmount, 2);
                break;
            case 3:
                activity.requestBet(activity.bettingPanel.chipAmount, 3);
                break;
            case 4:
                activity.requestBet(activity.bettingPanel.chipAmount, 4);
                break;
            default:
                // The icon switches to the opposite of the current state before the flag flips, so
                // it always matches the new setting.
                if (activity.soundEnabled) {
                    activity.img_sound.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_unsound));
                } else {
                    activity.img_sound.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_sound));
                }
                activity.soundEnabled = !activity.soundEnabled;
        }
    }
}
