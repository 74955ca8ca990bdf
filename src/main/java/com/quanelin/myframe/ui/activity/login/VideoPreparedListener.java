/*
 * When the player is ready, keeps it on the activity, sets it to loop and starts the bound video
 * view.
 */
package com.quanelin.myframe.ui.activity.login;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
  public final LoginActivity activity;

  @Override
  public final void onPrepared(MediaPlayer player) {
    LoginActivity activity = this.activity;
    activity.mediaPlayer = player;
    player.setLooping(true);
    activity.videoview.start();
  }

  public VideoPreparedListener(LoginActivity activity) {
    this.activity = activity;
  }
}
