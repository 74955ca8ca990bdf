package app.login;

import android.util.Log;

import com.quanelin.myframe.ui.activity.login.LoginActivity;

/**
 * Work of the login screen run off the main thread. Kind 0 stops and releases the background
 * video's media player.
 */
public final class ReleaseMediaRunnable implements Runnable {
    public final LoginActivity activity;
    public final int kind;

    public ReleaseMediaRunnable(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Without a player there is nothing to release, so running again does nothing.
                if (activity.mediaPlayer == null) return;
                try {
                    LoginActivity.releaseMediaPlayer(activity);
                } catch (RuntimeException e) {
                    Log.w("ReleaseMediaRunnable", "release failed", e);
                }
                activity.mediaPlayer = null;
                break;
            default:
                break;
        }
    }
}
