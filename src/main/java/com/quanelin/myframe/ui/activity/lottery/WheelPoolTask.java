/*
 * Grows the five jackpot pool totals held on DreamLotteryActivity each time the task runs, then
 * shows them on the watcher scoreboard. The growth runs on the Timer's background thread.
 * updateScoreBoard is posted to the UI thread with runOnUiThread because it touches views. Pools
 * are matched by position in the rule response's wheel pool list: indexes 0 to 4 are superior,
 * greater, grand, major and minor.
 */
package com.quanelin.myframe.ui.activity.lottery;

import app.core2.Utils;
import image.ImageLoader;

import java.util.TimerTask;

/**
 * Raises each jackpot pool by half its per-second amount until its limit, then refreshes the watcher scoreboard.
 */
public final class WheelPoolTask extends TimerTask {

    public final DreamLotteryActivity activity;

    public final float superiorLimit, greaterLimit, grandLimit, majorLimit, minorLimit;

    public WheelPoolTask(DreamLotteryActivity activity, float superiorLimit, float greaterLimit, float grandLimit, float majorLimit, float minorLimit) {
        this.activity = activity;
        this.superiorLimit = superiorLimit;
        this.greaterLimit = greaterLimit;
        this.grandLimit = grandLimit;
        this.majorLimit = majorLimit;
        this.minorLimit = minorLimit;
    }

    @Override
    public void run() {
        // A non-empty list must hold at least five entries. Each pool grows only while below its
        // limit, and the check comes before the add. So with secMoney 10, a pool at 98 with limit
        // 100 ends at 103 and then stops.
        if (ImageLoader.isNotEmpty(activity.ruleResponse.getData().getWheelPoolRspList())) {
            if (activity.superiorPoolMoney < superiorLimit) {
                activity.superiorPoolMoney += (activity.ruleResponse.getData().getWheelPoolRspList().get(0).getSecMoney() / 2.0F);
            }
            if (activity.greaterPoolMoney < greaterLimit) {
                activity.greaterPoolMoney += (activity.ruleResponse.getData().getWheelPoolRspList().get(1).getSecMoney() / 2.0F);
            }
            if (activity.grandPoolMoney < grandLimit) {
                activity.grandPoolMoney += (activity.ruleResponse.getData().getWheelPoolRspList().get(2).getSecMoney() / 2.0F);
            }
            if (activity.majorPoolMoney < majorLimit) {
                activity.majorPoolMoney += (activity.ruleResponse.getData().getWheelPoolRspList().get(3).getSecMoney() / 2.0F);
            }
            if (activity.minorPoolMoney < minorLimit) {
                activity.minorPoolMoney += (activity.ruleResponse.getData().getWheelPoolRspList().get(4).getSecMoney() / 2.0F);
            }
        }
        // The scoreboard is refreshed on every run, even when the pool list is empty and nothing
        // grew.
        activity.runOnUiThread(() -> updateScoreBoard(this));
    }

    public static void updateScoreBoard(WheelPoolTask task) {
        DreamLotteryActivity act = task.activity;
        if (act.watcherScoreBoard != null) {
            // The text views are not in pool order: scoreText2 shows the minor pool, and
            // scoreText3 to scoreText5 show the greater, grand and major pools.
            act.watcherScoreBoard.scoreText1.setText(Utils.formatFloat(act.superiorPoolMoney));
            act.watcherScoreBoard.scoreText3.setText(Utils.formatFloat(act.greaterPoolMoney));
            act.watcherScoreBoard.scoreText4.setText(Utils.formatFloat(act.grandPoolMoney));
            act.watcherScoreBoard.scoreText5.setText(Utils.formatFloat(act.majorPoolMoney));
            act.watcherScoreBoard.scoreText2.setText(Utils.formatFloat(act.minorPoolMoney));
        }
    }
}
