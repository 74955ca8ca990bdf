/*
 * A one-second countdown that drives the bet popup's timer text and confirm button on the
 * fragment. Each tick turns the remaining time into whole seconds. While betting is open it shows
 * mm:ss and enables the orange confirm button; otherwise it shows the closed text and greys the
 * button out. When the countdown ends, it shows the closed state and posts a tagged runnable to
 * run five seconds later.
 */
package app.lottery4;

import android.os.CountDownTimer;
import android.os.Handler;

import app.crash.TaggedRunnable;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;

import fdjskt.lmxeye.rnwaqr.R;

public final class SaleCountdownTimer extends CountDownTimer {
    @Override public final void onTick(long millisUntilFinished) {
        // Ticks can arrive after the screen is gone. Returning early avoids touching the views of
        // a finished or detached activity.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) return;
        // Integer division truncates: 59,999 ms gives 59 s, and anything under 1000 ms gives 0,
        // which takes the closed branch.
        int seconds = (int) (millisUntilFinished / 1000);
        if (seconds > ZERO) {
            // The sale is open only when seconds is at most fragment.pendingCount and at most
            // limitSeconds. Example: with limitSeconds 600 and pendingCount 540, 550 s shows
            // closed and 500 s shows open.
            if (seconds <= fragment.pendingCount && (limitSeconds - seconds) >= ZERO) {
                // 125 s gives m = 2 and s = 5, shown as 02:05. The % 60 on minutes drops whole
                // hours, so 3725 s also shows 02:05.
                int s = seconds % 60;
                int m = seconds / 60 % 60;
                String timeStr = String.format("%02d:%02d", m, s);
                if (timeStr != null) fragment.popTimeView.setText(timeStr);
                fragment.confirmBetButton.setClickable(true);
                fragment.confirmBetButton.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
            } else {
                fragment.popTimeView.setText("封盘中");
                fragment.confirmBetButton.setClickable(false);
                fragment.confirmBetButton.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
            }
        } else {
            fragment.popTimeView.setText("封盘中");
            fragment.confirmBetButton.setClickable(false);
            fragment.confirmBetButton.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
        }
    }
    @Override public final void onFinish() {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) return;
        fragment.popTimeView.setText("封盘中");
        fragment.confirmBetButton.setClickable(false);
        fragment.confirmBetButton.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
        // Handler() uses the calling thread's looper, the same thread these callbacks run on. The
        // runnable is tagged 20 and holds this timer.
        new Handler().postDelayed(new TaggedRunnable(20, this), 5000);
    }
    /**
     * r is the total duration in milliseconds and the tick interval is fixed at 1000 ms. i becomes
     * limitSeconds.
     */
    public SaleCountdownTimer(LottertFragment f, long r, int i) {super(r, 1000); fragment = f; limitSeconds = i;}
    public final int limitSeconds;
    public final LottertFragment fragment;
    public static final int ZERO = 0;
}
