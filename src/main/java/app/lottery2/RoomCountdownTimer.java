/*
 * Runs one of three countdowns on a one-second tick, chosen by kind and cast from the untyped
 * target. Kind 0 splits a baccarat round into an open-betting phase and a closed phase around
 * betBeginSec, toggling the bet areas and the status image. Kind 1 writes the room's lottery
 * countdown to lottyTimeText, then either restarts itself or starts a pay poll. Any other kind
 * only acts on finish, posting a delayed follow-up on a MyBetFragment. The target must have the
 * type its kind expects.
 */
package app.lottery2;

import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.betting.ui.CardAnimationHelper;
import app.core2.RoomHolder;
import app.crash.TaggedRunnable;
import app.crash.UiHelpers;
import app.model7.H5Plugin;
import app.model7.LotteryMethod;
import app.model7.MethodOption;
import app.model7.RoomInfo;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;
import image.ImageLoader;

import java.util.ArrayList;
import java.util.Timer;

/**
 * 统一倒计时: 0=百家乐下注弹窗 1=房间开奖倒计时 其他=我的投注页
 */
public final class RoomCountdownTimer extends CountDownTimer {
    public final int kind;
    public final Object target;

    public RoomCountdownTimer(Object target, long millisInFuture, int kind) {
        // Ticks every 1000 ms. Remaining time reaches onTick in milliseconds, and each branch
        // truncates it to whole seconds.
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTick(long durationRemaining) {
        switch (kind) {
            case 0: {
                int timeRemaining = (int) (durationRemaining / 1000L); //秒
                BaijialeBetDialog self = (BaijialeBetDialog) target;
                // Seconds left for betting. The last betBeginSec seconds of the timer belong to
                // dealing, not betting.
                int countDownTime = timeRemaining - self.betBeginSec;
                int number;
                int seconds;
                // Betting is open: 75 s left with betBeginSec 15 leaves 60, shown as "01:00". 30 s
                // left leaves 15, shown as just "15".
                if (countDownTime > 0) {
                    seconds = countDownTime % 60;
                    number = countDownTime / 60 % 60;
                    self.setBetAreasClickable(true);
                    if (number == 0) {
                        self.timeText.setText(String.format("%02d", seconds));
                    } else {
                        self.timeText.setText(String.format("%02d:%02d", number, seconds));
                    }
                } else {
                    number = 3;
                    // The closing animation runs only while more than 3 s and fewer than
                    // betBeginSec seconds remain.
                    if (number < timeRemaining && timeRemaining < self.betBeginSec) {
                        self.bettingStatusImage.setVisibility(View.VISIBLE);
                        CardAnimationHelper.showGameState(2, self.bettingStatusImage);
                        CardAnimationHelper.startBlinking(self.bettingStatusImage);
                        // Plays the bet-end sound on the first tick after closing (betBeginSec - 1
                        // remaining), and only when both sound flags are on.
                        if (timeRemaining == self.betBeginSec - 1 && self.soundEnabled && self.resultSoundEnabled) {
                            self.soundPool.play(self.betEndSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                        }
                    }

                    self.setBetAreasClickable(false);
                    seconds = timeRemaining % 60;
                    // When the remainder equals betBeginSec exactly, at the moment of closing, "0"
                    // is shown. With betBeginSec 15, 15 s shows "0" and 14 s shows "14".
                    if (seconds == self.betBeginSec) {
                        self.timeText.setText("0");
                    } else {
                        self.timeText.setText(String.format("%02d", seconds));
                    }
                }

                break;
            }
            case 1: {
                int durationSeconds = (int) (durationRemaining / 1000L);
                if (durationSeconds > 0) {
                    RoomInfo roomInfo = RoomHolder.current;
                    // When the room has H5 plugins, only the first plugin's id picks the display.
                    if (roomInfo != null && roomInfo.getH5Plugins().size() > 0) {
                        if (((H5Plugin) RoomHolder.current.getH5Plugins().get(0)).getId() == 2001) {
                            RoomMainActivity self = (RoomMainActivity) target;
                            // For plugin id 2001, the count excludes betBeginSec and counts down
                            // only inside [0, downSeconds]. With betBeginSec 20 and downSeconds
                            // 60, 70 s remaining shows "00:50", while 100 s shows "封盘中".
                            durationSeconds = durationSeconds - self.betBeginSec;
                            if (durationSeconds <= self.downSeconds && durationSeconds >= 0) {
                                int seconds = durationSeconds % 60;
                                int minute = durationSeconds / 60 % 60;
                                self.lottyTimeText.setText(String.format("%02d:%02d", minute, seconds));
                            } else {
                                self.lottyTimeText.setText("封盘中");
                                break;
                            }
                        } else {
                            RoomMainActivity self = (RoomMainActivity) target;
                            Log.d("mIcountfdown", "onTick: " + self.downSeconds + ":" + durationSeconds);
                            int seconds;
                            int minute;
                            int hour;
                            // isPayRequired adds an hour field: 3725 s shows "01:02:05". Without
                            // it, the same value shows "02:05", dropping the hours.
                            if (self.isPayRequired) {
                                seconds = durationSeconds % 60;
                                minute = durationSeconds / 60 % 60;
                                hour = durationSeconds / 3600;

                                self.lottyTimeText.setText(String.format("%02d:%02d:%02d",hour, minute, seconds));
                            } else {
                                seconds = durationSeconds % 60;
                                minute = durationSeconds / 60 % 60;
                                hour = durationSeconds / 3600;
                                self.lottyTimeText.setText(String.format("%02d:%02d", minute, seconds));
                            }
                        }
                        break;
                    }

                    // Reached when there is no current room or it has no plugins, and uses the
                    // same format choice as above.
                    RoomMainActivity self = (RoomMainActivity) target;
                    Log.d("mIcountfdown", "onTick: " + self.downSeconds + ":" + durationSeconds);
                    int seconds;
                    int minute;
                    int hour;
                    if (self.isPayRequired) {
                        seconds = durationSeconds % 60;
                        minute = durationSeconds / 60 % 60;
                        hour = durationSeconds / 3600;

                        self.lottyTimeText.setText(String.format("%02d:%02d:%02d",hour, minute, seconds));
                    } else {
                        seconds = durationSeconds % 60;
                        minute = durationSeconds / 60 % 60;
                        hour = durationSeconds / 3600;
                        self.lottyTimeText.setText(String.format("%02d:%02d", minute, seconds));
                    }

                    break;
                }

                ((RoomMainActivity) target).lottyTimeText.setText("封盘中");


                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            case 0: {
                BaijialeBetDialog self = (BaijialeBetDialog) target;
                self.timeText.setText("0");
                self.bettingStatusImage.setVisibility(View.VISIBLE);
                if (self.soundEnabled && self.resultSoundEnabled) {
                    self.soundPool.play(self.kaijiangSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                }

                // Stays null unless an analysed game id is set and the lottery has methods. In
                // that case highlightArea receives null below.
                ArrayList positions = null;
                if (self.analyseGameId != -1 && self.lotteryInfo.getData().getMethods() != null && self.lotteryInfo.getData().getMethods().size() != 0) {
                    String gameIdText = self.analyseGameId + "";
                    positions = new ArrayList();
                    // The id is compared as a string with the first method's games 0 to 3, which
                    // map to player layouts one to four. Any other id, matched or not, highlights
                    // the fifth.
                    if (gameIdText.equals(((MethodOption) ((LotteryMethod) UiHelpers.getMethodAt(self.lotteryInfo, 0)).getGames().get(0)).getId())) {
                        positions.add(self.playerOneBetLayout);
                    } else if (gameIdText.equals(((MethodOption) ((LotteryMethod) UiHelpers.getMethodAt(self.lotteryInfo, 0)).getGames().get(1)).getId())) {
                        positions.add(self.playerTwoBetLayout);
                    } else if (gameIdText.equals(((MethodOption) ((LotteryMethod) UiHelpers.getMethodAt(self.lotteryInfo, 0)).getGames().get(2)).getId())) {
                        positions.add(self.playerThreeBetLayout);
                    } else if (gameIdText.equals(((MethodOption) ((LotteryMethod) UiHelpers.getMethodAt(self.lotteryInfo, 0)).getGames().get(3)).getId())) {
                        positions.add(self.playerFourBetLayout);
                    } else {
                        positions.add(self.playerFiveBetLayout);
                    }
                }

                ImageLoader.highlightArea(self.context, positions);
                CardAnimationHelper.startBlinking(self.bettingStatusImage);
                break;
            }
            case 1: {
                RoomMainActivity self = (RoomMainActivity) target;
                self.lottyTimeText.setText("封盘中");
                // For agent id "7703", the countdown restarts at downSeconds + 5. Any other agent
                // gets lastPos reset and a new payTimer that runs RoomPollTask every second after
                // a one-second delay, on the Timer's own thread.
                if (MyApplication.agentId.equals("7703")) {
                    self.startCountDown(self.downSeconds + 5);
                } else {
                    self.lastPos = 0;
                    self.payTimer = new Timer();
                    RoomPollTask payingTask = new RoomPollTask(1, self);
                    self.payTimer.schedule(payingTask, 1000L, 1000L);
                }
                break;
            }
            default: {
                MyBetFragment self = (MyBetFragment) target;
                // Nothing is posted for a fragment that is detached or whose activity is
                // finishing. Otherwise a TaggedRunnable holding this timer runs after 5 s.
                if (self.getActivity() == null) return;
                if (self.getActivity().isFinishing()) return;
                new Handler().postDelayed(new TaggedRunnable(21, this), 5000L);
                break;
            }
        }
    }
}
