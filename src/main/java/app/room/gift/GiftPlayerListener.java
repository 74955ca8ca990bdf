package app.room.gift;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import u1d64.u13e6_2;
import u1d64.u19be_2;
import u1d64.u3614_2;
import u1d64.u367c_2;
import u1d64.u3771_2;
import u1d64.u3d5_2;
import u1d64.u405e;
import u1d64.u490_2;
import u1d64.u4c8_2;

/**
 * Only the state callback Ⲙ acts; every other callback is empty.
 */
public final class GiftPlayerListener implements u3614_2 {
    public final NobleCarPlayView owner;

    public GiftPlayerListener(NobleCarPlayView nobleCarPlayView) {
        super();
        this.owner = nobleCarPlayView;
    }

    @Override
    public final void Ⲙ(int n) {
        String s;
        switch (n) {
            // default is listed first but still catches only values other than 1 to 4.
            default: {
                s = "UNKNOWN_STATE";
                break;
            }
            case 4: {
                // 8 is View.GONE, so the view is hidden before the next item starts.
                this.owner.videoView.setVisibility(8);
                ArrayList arrayList = this.owner.pendingUrls;
                // The empty check keeps remove(0) from throwing when no URL is pending.
                if (!arrayList.isEmpty()) {
                    arrayList.remove(0);
                }
                this.owner.player.stop();
                this.owner.player.clearMediaItems();
                // playVideo runs only after the finished head has been removed from pendingUrls.
                this.owner.playVideo();
                s = "ExoPlayer.STATE_ENDED";
                break;
            }
            case 3: {
                // 0 is View.VISIBLE, so the view shows only once state 3 arrives.
                this.owner.videoView.setVisibility(0);
                s = "ExoPlayer.STATE_READY";
                break;
            }
            case 2: {
                s = "ExoPlayer.STATE_BUFFERING";
                break;
            }
            case 1: {
                s = "ExoPlayer.STATE_IDLE";
            }
        }
        // States 1 to 4 are logged by label; any other value logs UNKNOWN_STATE.
        Log.d("Rowan-Gift", "changed state to " + s);
    }

    @Override
    public final void ɑ(u19be_2 value) {
    }

    @Override
    public final void ӟ(u367c_2 item, int n) {
    }

    @Override
    public final void ռ(boolean flag) {
    }

    @Override
    public final void ڪ() {
    }

    @Override
    public final void ܛ(boolean flag) {
    }

    @Override
    public final void ড়(u3d5_2 data) {
    }

    @Override
    public final void ള() {
    }

    @Override
    public final void ቝ(int n, boolean flag) {
    }

    @Override
    public final void ឆ(boolean flag) {
    }

    @Override
    public final void ᦢ(List list) {
    }

    @Override
    public final void ḇ(u1d64.u9dc_2 value) {
    }

    @Override
    public final void Ⰸ(u4c8_2 value) {
    }

    @Override
    public final void ⳁ(u34d5.u3a0b_2 value) {
    }

    @Override
    public final void ⳍ(int n, boolean flag) {
    }

    @Override
    public final void ⷓ(u363f.u34e5_2 value) {
    }

    @Override
    public final void パ(u490_2 value) {
    }

    @Override
    public final void ポ(u405e first, u3771_2 second) {
    }

    @Override
    public final void ㄭ(u1d64.u4df_2 value) {
    }

    @Override
    public final void 㓥(u1d64.u9dc_2 value) {
    }

    @Override
    public final void 㗋() {
    }

    @Override
    public final void 㘺(u44c.u3a0b_2 value) {
    }

    @Override
    public final void 㟮(int n) {
    }

    @Override
    public final void 㡫(int n, int n2) {
    }

    @Override
    public final void 㢱(u4058.u14dc_2 value) {
    }

    @Override
    public final void 㨋(int n, boolean flag) {
    }

    @Override
    public final void 㮺() {
    }

    @Override
    public final void 㰮(int n) {
    }

    @Override
    public final void 㸸(boolean flag) {
    }

    @Override
    public final void 㺌(int n, u13e6_2 first, u13e6_2 second) {
    }

    @Override
    public final void 䅍(int n) {
    }
}
