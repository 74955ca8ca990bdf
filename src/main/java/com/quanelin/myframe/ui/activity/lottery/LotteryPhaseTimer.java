/*
 * Drives three timed phases of the lottery screen, chosen by mode. In mode 0, the welcome phase
 * shows a loading view while it runs; when it ends, it reveals the main UI, locks the card
 * recycler and may start a 5 s mode-2 timer. In mode 1, the pick countdown reloads the waiting
 * SVGA each second and writes the remaining seconds to the countdown. It locks the recycler near
 * the end, and when it finishes it unlocks the recycler and sends the pick if playing. Other modes
 * only reload the waiting animation on each tick and do nothing when they finish. Loaded
 * animations reach their views through SvgaLoadCallback.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.os.CountDownTimer;
import android.view.View;

import app.room.anim.BaccaratMethod;

public final class LotteryPhaseTimer extends CountDownTimer {
    public final DreamLotteryActivity activity;
    // 0: welcome animation, 1: pick countdown, anything else: waiting animation
    public final int mode;
    public LotteryPhaseTimer(DreamLotteryActivity activity, long durationMs, int mode) {
        // Ticks arrive roughly every 1000 ms for the given duration.
        super(durationMs, 1000L);
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onFinish() {
        switch (mode) {
            case 0: {
                DreamLotteryActivity outer = activity;
                // Setting svgaEnabled here lets later mode-1 ticks write the countdown text and
                // lets SvgaLoadCallback start the timer15sec animation.
                outer.svgaEnabled = true;
                if (outer.welcome_animation != null) {
                    outer.welcome_animation.setVisibility(View.INVISIBLE);
                }
                if (outer.tab_top_bg != null) {
                    outer.tab_top_bg.setVisibility(View.VISIBLE);
                }
                if (outer.aboutBtn != null) {
                    outer.aboutBtn.setVisibility(View.VISIBLE);
                }
                if (outer.gameListButton != null) {
                    outer.gameListButton.setVisibility(View.VISIBLE);
                }
                if (outer.loading != null) {
                    outer.loading.setVisibility(View.INVISIBLE);
                }
                if (outer.playLinear != null) {
                    outer.playLinear.setVisibility(View.VISIBLE);
                }
                if (outer.comfirm_choose != null) {
                    outer.comfirm_choose.setVisibility(View.GONE);
                }
                if (outer.hot_pick != null) {
                    outer.hot_pick.setVisibility(View.VISIBLE);
                }
                if (outer.playerLinear != null) {
                    outer.playerLinear.setVisibility(View.VISIBLE);
                }
                if (outer.top_nav != null) {
                    outer.top_nav.setVisibility(View.VISIBLE);
                }
                if (outer.top_nav_user != null) {
                    outer.top_nav_user.setVisibility(View.VISIBLE);
                }
                if (outer.recyclerView != null) {
                    outer.recyclerView.setVisibility(View.VISIBLE);
                }
                if (outer.timeUnknownLayout != null) {
                    outer.timeUnknownLayout.setVisibility(View.VISIBLE);
                }
                if (outer.select1 != null) {
                    outer.select1.setVisibility(View.VISIBLE);
                }
                // Once a result has arrived, the first selection view is hidden and the confirm
                // button is shown again, overriding the defaults set just above.
                if (outer.resultReceived) {
                    if (outer.select1 != null) {
                        outer.select1.setVisibility(View.GONE);
                    }
                    if (outer.comfirm_choose != null) {
                        outer.comfirm_choose.setVisibility(View.VISIBLE);
                    }
                }
                if (outer.resultShown) {
                    if (outer.playLinear != null) {
                        outer.playLinear.setVisibility(View.GONE);
                    }
                }
                // After the welcome phase, the recycler and the play area are left unclickable.
                if (outer.recyclerView != null) {
                    outer.recyclerView.setClickable(false);
                }
                outer.recyclerEnabled = false;
                outer.updateRecyclerDisabler();
                if (outer.playLinear != null) {
                    outer.playLinear.setClickable(false);
                }
                // The 5 s waiting timer starts unless a result is shown or a result has arrived
                // while playing. For example, resultReceived true, isPlaying false and resultShown
                // false still starts it.
                if ((!outer.resultReceived || !outer.isPlaying) && !outer.resultShown) {
                    if (outer.recyclerView != null) {
                        outer.recyclerView.smoothScrollToPosition(outer.cardAdapter.items.size() - 1);
                    }
                    outer.welcomeTimer = new LotteryPhaseTimer(outer, 5000L, 2).start();
                }
                if (outer.unusedFlag) {
                    outer.startPicking();
                }
                if (outer.welcome_animation != null) {
                    outer.welcome_animation.stopAnimation(true);
                }
                // This decides playLinear's final visibility, overriding the earlier VISIBLE and
                // GONE settings in this method.
                if ((outer.unusedFlag2 || outer.isPlaying)) {
                    if (outer.playLinear != null) {
                        outer.playLinear.setVisibility(View.VISIBLE);
                    }
                } else if (outer.playLinear != null) {
                    outer.playLinear.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                DreamLotteryActivity outer = activity;
                outer.timerActive = false;
                outer.recyclerEnabled = true;
                outer.updateRecyclerDisabler();
                if (outer.svgaEnabled) {
                    if (outer.seconds_timer != null) {
                        outer.seconds_timer.setText("0");
                    }
                }
                if (outer.isPlaying) {
                    outer.sendPick();
                }
                break;
            }
        }
    }
    @Override
    public final void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0: {
                DreamLotteryActivity outer = activity;
                if (outer.loading != null) {
                    outer.loading.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                DreamLotteryActivity outer = activity;
                // A new parser is built on each tick when the application context is available;
                // otherwise the previous svgaParser is reused.
                if (outer.getApplicationContext() != null) {
                    outer.svgaParser = new BaccaratMethod(outer.getApplicationContext());
                }
                // Callback code 1 routes the loaded animation to timer15sec.
                outer.svgaParser.load("waiting.svga", new SvgaLoadCallback(this, 1));
                outer.timerActive = true;
                // Once the remaining time drops below welcomeDurationMs, each later tick keeps the
                // recycler disabled and scrolls it back to selectedPosition.
                if (millisUntilFinished < outer.welcomeDurationMs) {
                    outer.recyclerEnabled = false;
                    outer.updateRecyclerDisabler();
                    if (outer.recyclerView != null) {
                        outer.recyclerView.smoothScrollToPosition(outer.selectedPosition);
                    }
                }
                if ((outer.seconds_timer != null) && outer.svgaEnabled) {
                    // Integer division truncates, so 14999 ms shows "14"; the final "0" is written
                    // only by onFinish.
                    long remainingSeconds = millisUntilFinished / 1000L;
                    outer.seconds_timer.setText(String.valueOf(remainingSeconds));
                }
                break;
            }
            default: {
                DreamLotteryActivity outer = activity;
                if (outer.getApplicationContext() != null) {
                    outer.svgaParser = new BaccaratMethod(outer.getApplicationContext());
                }
                // Callback code 0 routes the loaded animation to timeUnknownLayout.
                outer.svgaParser.load("waiting_animation.svga", new SvgaLoadCallback(this, 0));
                break;
            }
        }
    }
}
