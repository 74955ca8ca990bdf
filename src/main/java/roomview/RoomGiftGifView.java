/*
 * Plays queued gift messages one at a time, with getLooperPeriod giving 500 ms. Each drainQueue
 * call starts at most one gift, and the playing flag makes it return until the current gift ends.
 * A GIF gift is loaded with Glide into a full-size image, which hideGif clears after GIF_SHOW_MS.
 * An animated gift gets an animator view in a full-size container, and its onFinished callback
 * removes that view and clears playing.
 */
package roomview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.LinkedList;

import app.gift.DoubleCarGiftAnimator;
import app.gift.GiftPlaneAnimator1;
import app.gift.GiftPlaneAnimator2;
import app.gift.RocketGiftAnimator;
import app.gift.SingleCarGiftAnimator;
import app.gift.VipPayPresenter;
import app.room.gift.BaseRoomLayout;
import message.GiftSendMessage;

/**
 * Shows the room's big gifts one at a time: a GIF gift is shown over the room for a few seconds,
 * an animated gift plays its full-screen animation (rocket, planes or cars, by animator_type).
 */
public final class RoomGiftGifView extends BaseRoomLayout {
    /** How long a GIF gift stays on screen. */
    public static final long GIF_SHOW_MS = 4000L;

    public ImageView gifImage;
    public FrameLayout animatorContainer;
    public boolean playing;
    /**
     * Ends a GIF gift by hiding and emptying the image so the next drainQueue call can start
     * another gift.
     */
    private final Runnable hideGif = new Runnable() {
        @Override
        public void run() {
            gifImage.setVisibility(View.GONE);
            gifImage.setImageDrawable(null);
            playing = false;
        }
    };

    public RoomGiftGifView(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        // The views are built in bindViews; there is no layout to inflate.
        return 0;
    }

    @Override
    public void bindViews() {
        animatorContainer = new FrameLayout(getContext());
        addView(animatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        gifImage = new ImageView(getContext());
        gifImage.setVisibility(View.GONE);
        addView(gifImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public long getLooperPeriod() {
        return 500;
    }

    @Override
    public void drainQueue(LinkedList queue) {
        // Returning while playing keeps queued gifts waiting in order instead of overlapping the
        // one on screen.
        if (playing || queue.isEmpty()) {
            return;
        }
        Activity activity = getActivity();
        // With no live activity the pending gifts are dropped, since Glide and the animators both
        // need it.
        if (activity == null || activity.isFinishing()) {
            queue.clear();
            return;
        }
        GiftSendMessage msg = (GiftSendMessage) queue.poll();
        if (msg == null) {
            return;
        }
        // A message that is neither a GIF nor animated is still taken off the queue, and nothing
        // is shown.
        if (msg.isGif()) {
            showGif(activity, msg);
        } else if (msg.isAnimatior()) {
            playAnimator(activity, msg);
        }
    }

    private void showGif(Activity activity, GiftSendMessage msg) {
        // Falls back to prop_img when gif_url is null. With neither, playing stays false and the
        // message is simply consumed.
        String url = msg.getGif_url() != null ? msg.getGif_url() : msg.getProp_img();
        if (url == null) {
            return;
        }
        playing = true;
        gifImage.setVisibility(View.VISIBLE);
        Glide.with(activity).asGif().load(url).into(gifImage);
        // Restarts the hide timer so this GIF gets the full GIF_SHOW_MS.
        looperHandler.removeCallbacks(hideGif);
        looperHandler.postDelayed(hideGif, GIF_SHOW_MS);
    }

    private void playAnimator(Activity activity, GiftSendMessage msg) {
        final VipPayPresenter animator;
        // Types 1 to 4 pick the plane and car animators, and any other value, 0 included, plays
        // the rocket.
        switch (msg.getAnimator_type()) {
            case 1:
                animator = new GiftPlaneAnimator1(activity);
                break;
            case 2:
                animator = new GiftPlaneAnimator2(activity);
                break;
            case 3:
                animator = new SingleCarGiftAnimator(activity);
                break;
            case 4:
                animator = new DoubleCarGiftAnimator(activity);
                break;
            default:
                animator = new RocketGiftAnimator(activity);
                break;
        }
        playing = true;
        animatorContainer.addView(animator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Set before play so that the end of the animation removes the view and lets the queue
        // move on.
        animator.onFinished = new Runnable() {
            @Override
            public void run() {
                animatorContainer.removeView(animator);
                playing = false;
            }
        };
        animator.play();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pending hide, drops running animations and resets playing so a reattached
        // view can drain again.
        looperHandler.removeCallbacks(hideGif);
        animatorContainer.removeAllViews();
        playing = false;
    }
}
