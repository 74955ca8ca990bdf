/*
 * Drives a one-second countdown for two screens, chosen by mode: mode 0 runs the
 * GameBaccaratActivity betting round, and any other mode does nothing per tick and resets
 * DreamLotteryActivity when time runs out. In mode 0 each tick splits the seconds left at the
 * activity's betBeginSec. Above it, betting is open and the betting time is shown. At or below it,
 * betting is locked and a closed state blinks. On finish it shows 0, may play the draw sound, and
 * highlights the betting area that matches analyseGameId.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import app.betting.ui.CardAnimationHelper;
import callback.OwnerCallback;
import image.ImageLoader;

/**
 * Countdown timer shared by several screens; mode selects the onTick/onFinish behaviour.
 */
public final class BettingCountdownTimer extends CountDownTimer {
    /**
     * 0 selects GameBaccaratActivity behaviour; any other value treats target as an OwnerCallback
     * whose owner is a DreamLotteryActivity.
     */
    public final int mode;
    public final Object target;

    public BettingCountdownTimer(Object target, long millis, int mode) {
        super(millis, 1000);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onFinish() {
        switch (mode) {
            case 0: {
                // From GameBaccaratActivity
                GameBaccaratActivity a = (GameBaccaratActivity) target;
                a.tv_time.setText("0");
                a.img_betting_statue.setVisibility(View.VISIBLE);

                // Sounds play only while sound is on and the activity is active, the same gate
                // used for the closing sound in onTick.
                if (a.soundEnabled && a.isActive) {
                    a.soundPool.play(a.kaijiangSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                }

                // Collect the betting area matching the selected bet
                List<RelativeLayout> list = null;
                int selectedBetId = a.analyseGameId;

                // With no selection (-1) or no methods, list stays null and is passed to
                // ImageLoader.loadImages as null.
                if (selectedBetId != -1
                        && a.methodResponse.getData().getMethods() != null
                        && a.methodResponse.getData().getMethods().size() != 0) {

                    String sound = selectedBetId + "";
                    list = new ArrayList<>();

                    // The selected id is compared as a decimal string against the first four games
                    // of the first method. Any id that matches none of them, not only the fifth
                    // game's, selects the fifth area.
                    if (sound.equals(a.methodResponse.getData().getMethods().get(0).getGames().get(0).getId())) {
                        list.add(a.rl_player_betting_one);
                    } else if (sound.equals(a.methodResponse.getData().getMethods().get(0).getGames().get(1).getId())) {
                        list.add(a.rl_player_betting_two);
                    } else if (sound.equals(a.methodResponse.getData().getMethods().get(0).getGames().get(2).getId())) {
                        list.add(a.rl_player_betting_three);
                    } else if (sound.equals(a.methodResponse.getData().getMethods().get(0).getGames().get(3).getId())) {
                        list.add(a.rl_player_betting_four);
                    } else {
                        list.add(a.rl_player_betting_five);
                    }
                }

                ImageLoader.loadImages(a, list);
                CardAnimationHelper.startBlinking(a.img_betting_statue);
                break;
            }
            default: {
                // From DreamLotteryActivity
                DreamLotteryActivity a = (DreamLotteryActivity) ((OwnerCallback) target).owner;
                a.resetGame();
                break;
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0: {
                // From GameBaccaratActivity
                int total = (int) (millisUntilFinished / 1000);
                GameBaccaratActivity a = (GameBaccaratActivity) target;
                // Betting time is the part above a.betBeginSec. With countdown 15, 75 s left gives
                // 60, shown as 01:00, and 20 s left gives 5, shown as 05.
                int remaining = total - a.betBeginSec;

                if (remaining > 0) {
                    int sec = remaining % 60;
                    int minu = (remaining / 60) % 60;
                    a.setBettingClickable(true);

                    if (minu == 0) {
                        a.tv_time.setText(String.format("%02d", sec));
                    } else {
                        a.tv_time.setText(String.format("%02d:%02d", minu, sec));
                    }
                } else {
                    // With betBeginSec 15, totals 4 to 14 show the blinking closed state. Totals
                    // of 3 and below, and 15 itself, only lock betting and update the time.
                    if (3 < total && total < a.betBeginSec) {
                        a.img_betting_statue.setVisibility(View.VISIBLE);
                        CardAnimationHelper.showGameState(2, a.img_betting_statue);
                        CardAnimationHelper.startBlinking(a.img_betting_statue);

                        // Play the warning sound one second after betting closes
                        if (total == a.betBeginSec - 1) {
                            if (a.soundEnabled && a.isActive) {
                                a.soundPool.play(a.endBetSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                            }
                        }
                    }

                    a.setBettingClickable(false);
                    // Below a minute, total % 60 equals total, so with betBeginSec 15 a total of
                    // 15 shows 0 and a total of 9 shows 09.
                    int currentSeCount = total % 60;

                    if (currentSeCount == a.betBeginSec) {
                        a.tv_time.setText("0");
                    } else {
                        a.tv_time.setText(String.format("%02d", currentSeCount));
                    }
                }
                break;
            }
            default: {
                // Other modes do nothing on tick
                break;
            }
        }
    }
}
