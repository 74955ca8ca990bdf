/*
 * Counts down one betting period of a LotteryRoomDialog once per second. Each tick writes the
 * remaining seconds, the displayed time and betEnabled into the panel, then calls
 * updateBetButtonState. Type 0 drives openTimeText and starts the next issue on finish. Any other
 * type drives openTimeText2 and issueText and only closes betting.
 */
package app.lottery2;

import android.os.CountDownTimer;
import android.os.Handler;

import app.crash.TaggedRunnable;
import com.quanelin.myframe.MyApplication;
import logging.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;

/**
 * 倒计时
 *
 */
public final class BetCountdownTimer extends CountDownTimer {
    public final int type;
    public final LotteryRoomDialog panel;

    /**
     * The 1000 ms interval passed to the superclass makes onTick run about once per second over
     * millisInFuture.
     */
    public BetCountdownTimer(LotteryRoomDialog panel, long millisInFuture, int i) {
        super(millisInFuture,1000);
        type = i;
        this.panel = panel;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        switch (type) {
            case 0:
                // Integer division truncates, so 125900 ms gives 125 s, shown as 02:05.
                int secondsRemaining = (int) (millisUntilFinished / 1000); // 转换为秒
                panel.countdownSeconds = secondsRemaining;
                // Betting is open only while the remaining seconds lie in 1..fdown; above fdown or
                // at zero the panel shows closed (封盘中).
                if (panel.countdownSeconds > 0) {
                    if (panel.countdownSeconds <= panel.fdown && panel.countdownSeconds >= 0) {
                        int second = panel.countdownSeconds % 60;
                        // Hours are dropped: 3700 s shows as 01:40.
                        int minute = (panel.countdownSeconds / 60) % 60; // 取模60确保不超过59
                        String formattedTime = String.format("%02d:%02d", minute, second);
                        panel.openTimeText.setText(formattedTime);
                        panel.betEnabled = true;
                        panel.updateBetButtonState();
                    } else {
                        panel.openTimeText.setText("封盘中");
                        panel.betEnabled = false;
                        panel.updateBetButtonState();
                    }
                } else {
                    panel.openTimeText.setText("封盘中");
                    panel.betEnabled = false;
                    panel.updateBetButtonState();
                }
                break;
            default:
                secondsRemaining = (int) (millisUntilFinished / 1000); // 转换为秒
                panel.countdownSeconds = secondsRemaining;
                if (panel.countdownSeconds > 0) {
                    if (panel.countdownSeconds <= panel.fdown && panel.countdownSeconds >= 0) {
                        int second = panel.countdownSeconds % 60;
                        int minute = (panel.countdownSeconds / 60) % 60; // 取模60确保不超过59
                        String formattedTime = String.format("%02d:%02d", minute, second);
                        panel.openTimeText2.setText(formattedTime);
                        panel.betEnabled = true;
                        panel.updateBetButtonState();
                        // Only this branch refreshes the issue label, from panel.currentIssue.
                        panel.issueText.setText("距离"+panel.currentIssue+"期");
                    } else {
                        panel.openTimeText2.setText("封盘中");
                        panel.betEnabled = false;
                        panel.updateBetButtonState();
                    }
                } else {
                    panel.openTimeText2.setText("封盘中");
                    panel.betEnabled = false;
                    panel.updateBetButtonState();
                }
                break;


        }
    }

    @Override
    public void onFinish() {
        switch (type) {
            case 0:
                panel.openTimeText.setText("封盘中");
                panel.betEnabled = false;
                panel.updateBetButtonState();
                // For this agent the next issue number is computed locally instead of scheduling
                // RoomPollTask.
                if (MyApplication.agentId.equals("7703")) {
                    // The period in whole minutes is (fdown + 5) / 60, raised to 1 when it floors
                    // to 0; fdown 55 gives 1.
                    int refreshInterval = (panel.fdown + 5) / 60;// 转换为分钟
                    // This changes the process-wide default zone before Calendar.getInstance, so
                    // the hour, minute and date below are read in GMT+8.
                    TimeZone.setDefault(TimeZone. getTimeZone("GMT+8") ) ;
                    if (refreshInterval <= 0) refreshInterval = 1;
                    Calendar calendar = Calendar.getInstance();
                    int minute = calendar.get(Calendar.MINUTE);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);

                    int totalMinutes = hour * 60 + minute;
                    // Issues are numbered from 1 by minutes since midnight: at 10:30 with a
                    // 1-minute period, 630 / 1 + 1 = 631, giving yyyyMMdd-0631.
                    int currentIssueNo = (totalMinutes / refreshInterval) + 1;

                    Date todayDate = calendar.getTime();
                    String todayFormatted = new SimpleDateFormat("yyyyMMdd").format(todayDate);
                    String today = todayFormatted+"-"+String.format("%04d", currentIssueNo);
                    panel.currentIssue = today;
                    panel.startOpenCountDown(panel.fdown + 5);
                    panel.startBetCountDown(panel.fdown+5);
                } else {
                    // 倒计时结束后自动刷新期号
                    panel.requestCount = 0;
                    // Polling starts after 1 s and repeats each second, with requestCount reset to
                    // 0 first.
                    panel.refreshTimer = new Timer();
                    panel.refreshTimer.schedule(new RoomPollTask(0,panel), 1000, 1000); // 每 1 秒请求一次
                }

                LogUtils.log("倒计时","倒计时结束了");
                // The Handler posts to the current thread's looper; the TaggedRunnable wrapping
                // this timer runs 6 s later on both branches.
                new Handler().postDelayed(new TaggedRunnable(15,this),6000);
                break;
            default:
                // Non-zero types start no new issue and no polling.
                panel.openTimeText2.setText("封盘中");
                panel.betEnabled = false;
                panel.updateBetButtonState();
                break;

        }

    }



}
