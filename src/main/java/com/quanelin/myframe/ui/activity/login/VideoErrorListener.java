/*
 * Stops the activity's video view if it is playing when the media player reports an error. Any
 * exception while stopping is printed and swallowed.
 */
package com.quanelin.myframe.ui.activity.login;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public final LoginActivity activity;

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        LoginActivity activity = this.activity;

        try {
            VideoView videoView1 = activity.videoview;
            if (videoView1 != null && videoView1.isPlaying()) {
                activity.videoview.stopPlayback(); // 停止播放
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true marks the error as handled, so the player does not go on to its
        // completion callback.
        return true;
    }

    public VideoErrorListener(LoginActivity activity) {
        this.activity = activity;
    }
}
