/*
 * Sixty-second countdown, ticking each second, that locks a TextView while it runs. Each tick
 * disables clicks and shows the whole seconds left. Finishing puts a string resource back as the
 * text and re-enables clicks. start() must be called to begin.
 */
package app.listener;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import fdjskt.lmxeye.rnwaqr.R;

public final class CodeCountDownTimer extends CountDownTimer {
    public final TextView textView;
    public final Context context;

    @Override
    public final void onFinish() {
        String text = this.context.getResources().getString(R.string.cxhq);
        TextView view = this.textView;
        view.setText(text);
        view.setClickable(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TextView view = this.textView;
        view.setClickable(false);
        // Integer division truncates, so 59 400 ms left shows "59s".
        view.setText(millisUntilFinished / 1000 + "s");
    }

    public CodeCountDownTimer(TextView textView, Context context) {
        super(60000, 1000);
        this.textView = textView;
        this.context = context;
    }
}
