/*
 * Drives the card reveal of BaijialeBetDialog as a self-rescheduling task on the dialog's
 * uiHandler. Mode 0 only hides the betting status image. Every other mode turns over at most one
 * card per run, reposting recurringTask2 every 500 ms while the activity is not finishing. The
 * first hand's codes are revealed before any of the second hand's. The dialog's firstCodeCount and
 * secondCodeCount are both the index of the next code and the progress marker, so they must be
 * zero at the start of a round.
 */
package app.lottery2;

import android.app.Activity;
import android.view.View;

import app.betting.ui.CardAnimationHelper;

/**
 * 统一轮询任务
 * 变体: 0=清除状态显示 其他=动画循环+揭牌
 */
public final class BetCycleTask implements Runnable {
    public final int mode;
    public final BaijialeBetDialog holder;

    public BetCycleTask(BaijialeBetDialog holder, int mode) { this.mode = mode; this.holder = holder; }

    @Override
    public final void run() {
        BaijialeBetDialog b = holder;
        switch (mode) {
            case 0:
                // Stops the blinking before hiding, so no running animation is left on a view that
                // is gone.
                b.bettingStatusImage.clearAnimation();
                b.bettingStatusImage.setVisibility(View.GONE);
                return;
            default:
                // The dialog's context is cast to Activity, so it must be one. Once the activity
                // is finishing, nothing is dealt and nothing is reposted.
                if (!((Activity) b.context).isFinishing()) {
                    // The first hand is still being revealed while its counter is below its size.
                    // For example, with three first codes, three runs turn over card2, then card3,
                    // then card1.
                    if (b.firstCodes.size() != b.firstCodeCount) {
                        // Only a three-code hand uses the extra card. Its third code is dealt onto
                        // card1, which is made visible only at that step.
                        if (b.firstCodes.size() == 3) {
                            if (b.firstCodeCount == 0) {
                                CardAnimationHelper.flipCard(b.context, b.card2Image, b.firstCodes.get(b.firstCodeCount), 0, b.soundPool, b.baijialeSoundId, b.soundEnabled, b.resultSoundEnabled);
                            } else if (b.firstCodeCount == 1) {
                                CardAnimationHelper.flipCard(b.context, b.card3Image, b.firstCodes.get(b.firstCodeCount), 0, b.soundPool, b.baijialeSoundId, b.soundEnabled, b.resultSoundEnabled);
                            } else {
                                CardAnimationHelper.dealCard(b.context, b.card1Image, b.firstCodes.get(b.firstCodeCount), b.soundPool, b.baijialeSoundId, b.soundEnabled, b.resultSoundEnabled);
                                b.card1Image.setVisibility(View.VISIBLE);
                            }
                            b.firstCodeCount++;
                        } else {
                            // A hand of any other size turns over card2 for its first code and
                            // card3 for every later code.
                            if (b.firstCodeCount == 0) {
                                CardAnimationHelper.flipCard(b.context, b.card2Image, b.firstCodes.get(b.firstCodeCount), 0, b.soundPool, b.baijialeSoundId, b.soundEnabled, b.resultSoundEnabled);
                            } else {
                                CardAnimationHelper.flipCard(b.context, b.card3Image, b.firstCodes.get(b.firstCodeCount), 0, b.soundPool, b.baijialeSoundId, b.soundEnabled, b.resultSoundEnabled);
                            }
                            b.firstCodeCount++;
                        }
                    } else if (b.secondCodes.size() == b.secondCodeCount) {
                        // Reached once both counters equal their list sizes. Any recurringTask2
                        // already queued on uiHandler is removed here.
                        b.uiHandler.removeCallbacks(b.recurringTask2);
                    } else {
                        // The second hand follows the same order on its own views: card5, then
                        // card6, then card4 as the dealt third card.
                        if (b.secondCodes.size() == 3) {
                            if (b.secondCodeCount == 0) {
                                CardAnimationHelper.flipCard(b.context, b.card5Image, b.secondCodes.get(b.secondCodeCount), 0, b.soundPool, b.baijialeSoundId, b.soundEnabled, b.resultSoundEnabled);
                            } else if (b.secondCodeCount == 1) {
                                CardAnimationHelper.flipCard(b.context, b.card6Image, b.secondCodes.get(b.secondCodeCount), 0, b.soundPool, b.baijialeSoundId, b.soundEnabled, b.resultSoundEnabled);
                            } else {
                                CardAnimationHelper.dealCard(b.context, b.card4Image, b.secondCodes.get(b.secondCodeCount), b.soundPool, b.baijialeSoundId, b.soundEnabled, b.resultSoundEnabled);
                                b.card4Image.setVisibility(View.VISIBLE);
                            }
                            b.secondCodeCount++;
                        } else {
                            if (b.secondCodeCount == 0) {
                                CardAnimationHelper.flipCard(b.context, b.card5Image, b.secondCodes.get(b.secondCodeCount), 0, b.soundPool, b.baijialeSoundId, b.soundEnabled, b.resultSoundEnabled);
                            } else {
                                CardAnimationHelper.flipCard(b.context, b.card6Image, b.secondCodes.get(b.secondCodeCount), 0, b.soundPool, b.baijialeSoundId, b.soundEnabled, b.resultSoundEnabled);
                            }
                            b.secondCodeCount++;
                        }
                    }
                    // Schedules the next step 500 ms later on the same handler, which spaces the
                    // cards half a second apart.
                    b.uiHandler.postDelayed(b.recurringTask2, 500L);
                }
                return;
        }
    }

}
