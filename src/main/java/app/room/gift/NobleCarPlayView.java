/*
 * Plays a noble's car entrance in the live room, either as an SVGA animation in svgaView or as an
 * MP4 video through player in videoView. drainQueue looks at the head car message and takes it
 * only while the SVGA view is not playing. MP4 URLs go through pendingUrls into playVideo, and the
 * message's sender is handed to the SVGA view to play. bindViews finds the views and creates
 * releaseHelper, so it has to run before the view is detached. The activity and window callbacks
 * pause, stop and release the player.
 */
package app.room.gift;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.quanelin.myframe.ui.widget.room.RoomCarsSVGAPlayViewC;

import live.stream.app.R;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;

import callback.LoadCallback;
import cleanup.ReleaseHelper;
import app.crash.TaggedRunnable;
import app.trackselection.AnimationHelper;
import app.util.Intrinsics;
import com.google.android.exoplayer2.MediaItem;
import playback.MediaItemBuilder;
import com.google.android.exoplayer2.Bundleable;
import media.RefreshListener;
import media.SimplePlayer;
import app.model8.NobleCarMessage;
import app.model8.SvgaMessage;
import app.model8.UserInfo;

public final class NobleCarPlayView extends BaseRoomLayout {

//region Companions
    public static final int DEFAULT_STATE = 0;
    //endregion
    public final ArrayList pendingUrls = new ArrayList();
    public RoomCarsSVGAPlayViewC svgaView;
    public ReleaseHelper releaseHelper;
    public StyledPlayerView videoView;
    /**
     * Set to null by onActivityDestroyed; the pause, destroy and detach paths check for null
     * before using it.
     */
    public SimplePlayer player;

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (player != null)
        {
            player.stop();
            // A fresh GiftPlayerListener replaces the current listener before the player is
            // paused, stopped and released.
            player.setListener(new GiftPlayerListener(this));
            SimplePlayer simplePlayer = player;
            if (simplePlayer != null) {
                simplePlayer.pause();
                player.stop();
                player.release();
            }
        }
        // Cleared even when it was already null, so later lifecycle callbacks skip the player.
        player = null;
    }

    public NobleCarPlayView(Context context) {
        super(context);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (player != null) {
            // Posts TaggedRunnable kind 24 with this view to the UI thread, but only when a player
            // exists.
            getActivity().runOnUiThread(new TaggedRunnable(24, this));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // releaseHelper is created in bindViews, so bindViews must have run before the view is
        // detached.
        releaseHelper.release();

        // Detaching releases the player but leaves the field set, unlike onActivityDestroyed.
        SimplePlayer simplePlayer = player;
        if (simplePlayer != null) {
            simplePlayer.pause();
            player.stop();
            player.release();
        }
    }

    public final void playVideo()
    {
        ArrayList<?> pendingUrls = this.pendingUrls;

        if (!pendingUrls.isEmpty()) {
            // Always plays the entry at index 0 (DEFAULT_STATE); this method removes nothing from
            // pendingUrls.
            Object val = pendingUrls.get(DEFAULT_STATE);
            String url = (String)val;

            Bundleable.Creator<MediaItem> defaultFactory = MediaItem.CREATOR;
            MediaItemBuilder builder = new MediaItemBuilder();
            // A null URL leaves the media item without a URI.
            builder.uri = url == null ? null : Uri.parse(url);
            MediaItem mediaItem = builder.build();


            // Zoom mode fills the view and crops the video to keep its aspect ratio.
            videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            player.setMediaItem(mediaItem);
            // C.TIME_UNSET seeks to the default start position of the current item.
            player.seekTo
                    (player.getCurrentMediaItemIndex(), C.TIME_UNSET);

            // prepare followed by setPlayWhenReady(true) starts playback as soon as enough media
            // is buffered.
            player.prepare();
            player.setPlayWhenReady(true);

            player.setListener(new GiftPlayerListener(this));
        }
    }

    @Override
    public final void drainQueue(LinkedList queue) {
        // peek, not poll: while the SVGA view is busy, the message stays queued and is tried again
        // on a later drain.
        NobleCarMessage accepted = (NobleCarMessage) queue.peek();

        if (accepted == null) {
            return;
        }

        // A null svgaView counts as not playing, but then the polled message is dropped without
        // being shown.
        boolean playing = false;
        if (svgaView != null) {
            RoomCarsSVGAPlayViewC v = svgaView;
            if (v.playing) {
                playing = true;
            }
        }


        if (playing == true) {
            Log.d("Tobin-SVGA", "playing");
        }
        else {
            queue.poll();
            if (svgaView != null) {
                svgaView = svgaView;

                // A URL containing "svga" sets a RefreshListener of kind 12, and one containing
                // "mp4" starts the video; either way, and for any other URL, the message continues
                // to the code below.
                if (accepted.getNoble_car_url().contains("svga")) {
                    svgaView.setAnimatorListener(new RefreshListener(12));
                }
                else if (accepted.getNoble_car_url().contains("mp4")) {
                    pendingUrls.add(accepted.getNoble_car_url());
                    this.playVideo();
                }


                Log.d("Tobin-Received", "playAnimatorView: " + accepted.getNoble_car_url());
                RoomCarsSVGAPlayViewC view = svgaView;

                // An SvgaMessage is loaded from its svga URL only when the view already has a
                // currentUser; a failed load is printed and the message is gone.
                if ((Object) accepted instanceof SvgaMessage)
                {
                    SvgaMessage message = (SvgaMessage) (Object) accepted;

                    message.getSender();

                    if (view.currentUser != null) {

                        try
                        {
                            // The callback is set before load so the loaded result reaches an
                            // SvgaUrlLoader for this view.
                            view.loader.callback = new SvgaUrlLoader(view);
                            view.loader.load(new URL(message.getSvga_url()), new LoadCallback(1, view, message));
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                else {
                    ArrayList cars = view.senders;
                    // The sender object itself is changed to carry the car's name and URL, then
                    // appended to the view's senders.
                    UserInfo sender = (UserInfo) accepted.getSender();
                    sender.setNoble_car_name(accepted.getNoble_car_name());
                    sender.setNoble_car_url(accepted.getNoble_car_url());
                    cars.add(sender);

                    // cars cannot be empty here because the sender was just added, so only
                    // view.ready decides whether to play at once.
                    if (!(!view.ready || cars.size() == DEFAULT_STATE)) {
                        view.currentUser = sender;
                        view.playNext();
                    }
                }
            }
        }
    }

    @Override
    public final void bindViews() {
        Log.d("Tobin-SVGA", "Inflated!");
        app.trackselection.LocaleUtil.applyLargeFontScale
                (getContext(), getContext().getResources().getConfiguration());

        svgaView = findViewById(R.id.svga_play_view);
        videoView = (StyledPlayerView) findViewById(R.id.giftVideoView);
        releaseHelper = new ReleaseHelper();
    }

    @Override
    public long getLooperPeriod() {
        // Period in milliseconds reported to the base layout.
        return 1000;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_room_svga_play;
    }
}
