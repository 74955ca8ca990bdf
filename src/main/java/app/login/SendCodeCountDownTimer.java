package app.login;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.quanelin.myframe.ui.activity.login.LoginActivity;

import fdjskt.lmxeye.rnwaqr.R;

/**
 * Sixty-second wait after an SMS code was sent: the send button is disabled and counts down, then
 * offers to send again.
 */
public final class SendCodeCountDownTimer extends CountDownTimer {
    public static final long TOTAL_MILLIS = 60_000L;

    public final TextView button;
    public final LoginActivity activity;

    public SendCodeCountDownTimer(TextView button, LoginActivity activity) {
        // Ticks once a second for sixty seconds.
        super(TOTAL_MILLIS, 1000L);
        this.button = button;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Once the screen closes the timer is cancelled, so onFinish does not run.
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        button.setEnabled(false);
        // Rounds up to whole seconds: 59,001 ms shows "60s", 58,999 ms shows "59s", and 1 ms shows
        // "1s".
        button.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(activity.getString(R.string.cxhq));
    }
}
