/*
 * Reacts to player state changes for a NobleCarPlayView. When playback ends, it hides the video,
 * drops the finished URL from the head of pendingUrls, empties the player and calls playVideo for
 * the next entry. When the player is ready, it shows the video. Every state, including unknown
 * ones, is logged by name.
 */
package app.room.gift;

import android.view.View;
import android.util.Log;

import com.google.android.exoplayer2.Player;

import java.util.ArrayList;

/**
 * Only the playback state callback acts; the other Player.Listener callbacks keep their empty
 * defaults.
 */
public final class GiftPlayerListener implements Player.Listener {
    public final NobleCarPlayView owner;

    public GiftPlayerListener(NobleCarPlayView nobleCarPlayView) {
        super();
        this.owner = nobleCarPlayView;
    }

    @Override
    public final void onPlaybackStateChanged(int n) {
        String s;
        switch (n) {
            default: {
                s = "UNKNOWN_STATE";
                break;
            }
            // stop and clearMediaItems leave the player empty before playVideo loads the next
            // queued URL; the isEmpty check keeps remove(0) from throwing once the list is used
            // up.
            case 4: {
                // The view is hidden before the next item starts.
                this.owner.videoView.setVisibility(View.GONE);
                ArrayList arrayList = this.owner.pendingUrls;
                if (!arrayList.isEmpty()) {
                    arrayList.remove(0);
                }
                this.owner.player.stop();
                this.owner.player.clearMediaItems();
                this.owner.playVideo();
                s = "ExoPlayer.STATE_ENDED";
                break;
            }
            case 3: {
                // The view shows only once state 3 arrives.
                this.owner.videoView.setVisibility(View.VISIBLE);
                s = "ExoPlayer.STATE_READY";
                break;
            }
            case 2: {
                s = "ExoPlayer.STATE_BUFFERING";
                break;
            }
            // This is the last label, so no break is needed before the log line.
            case 1: {
                s = "ExoPlayer.STATE_IDLE";
            }
        }
        Log.d("Rowan-Gift", "changed state to " + s);
    }
}
