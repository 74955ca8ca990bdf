package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import anim.AnimUtil;
import app.model8.UserInfo;
import app.room.anim.ImageSource;
import app.room.anim.ResultCallback;
import app.room.anim.SvgaRoomHandler;
import app.room.gift.Action;
import app.ui.action.DeferredAction;
import app.ui.callback.DispatchListener;
import baseview.ActivityAwareView;

/**
 * The live room's mount ("car") entrance: when a member with a mount comes in, a banner with the
 * member's avatar and name slides in and the mount's SVGA animation plays over the room. Entrances
 * are queued and shown one at a time; a few seconds after an animation ends the banner goes away
 * and the next entrance starts. Mount animations come through {@link #loader}; {@link #client}
 * serves its downloads.
 */
public class RoomCarsSVGAPlayViewC extends ActivityAwareView {
    /** Longest time one entrance may take, also when its animation never loads. */
    public static final long MAX_SHOW_MS = 8000L;

    public final Context context;
    /**
     * Bound to the main looper, so the posted show action and the hide timeout both run on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Shows the next queued entrance (DeferredAction 27). */
    public final Runnable runnable;
    /** Ends the entrance on screen and moves on. */
    public final Runnable hideRunnable = this::finishCurrent;

    /** Entrances waiting (UserInfo), the one on screen first. */
    public final ArrayList queue = new ArrayList();
    /** Members whose mount was announced (for the noble-car path). */
    public final ArrayList senders = new ArrayList();
    /** The entrance on screen. */
    public UserInfo current;
    /** The member whose mount is announced next. */
    public UserInfo currentUser;
    /** The member shown in the banner. */
    public UserInfo user;
    /**
     * True when no entrance is posted or on screen. playNext posts the show action only from idle,
     * so only one show is ever in flight.
     */
    public boolean idle = true;
    public boolean playing;
    /** True while the view can take entrances (attached to the room). */
    public boolean ready = true;
    public Action animatorListener;
    public MountAnimationLoader loader;
    public Thread loadThread;
    /** HTTP client for downloading the mount animations (SvgaUrlLoader). */
    public final OkHttpClient client = new OkHttpClient();

    public final SVGAImageView svgaImage;
    public final LinearLayout carView;
    public final ImageView headImageView;
    public final TextView nickTextView;
    public final TextView messageView;

    public RoomCarsSVGAPlayViewC(Context context) {
        this(context, null);
    }

    public RoomCarsSVGAPlayViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.runnable = new DeferredAction(27, this);
        this.loader = new MountAnimationLoader(context);

        svgaImage = new SVGAImageView(context);
        // Plays each mount once and clears the last frame on stop, so no still image is left over
        // the room.
        svgaImage.setLoops(1);
        svgaImage.setClearsAfterStop(true);
        // The end of an animation comes back as DispatchListener 14.
        svgaImage.setCallback(new DispatchListener(14, this));
        addView(svgaImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        carView = new LinearLayout(context);
        carView.setOrientation(LinearLayout.HORIZONTAL);
        carView.setGravity(Gravity.CENTER_VERTICAL);
        int pad = AnimUtil.dpToPx(6f);
        carView.setPadding(pad, pad / 2, AnimUtil.dpToPx(12f), pad / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#88000000"));
        background.setCornerRadius(AnimUtil.dpToPx(18f));
        carView.setBackground(background);
        headImageView = new ImageView(context);
        headImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int head = AnimUtil.dpToPx(30f);
        carView.addView(headImageView, new LinearLayout.LayoutParams(head, head));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(AnimUtil.dpToPx(6f), 0, 0, 0);
        nickTextView = new TextView(context);
        nickTextView.setTextColor(Color.parseColor("#FFE066"));
        nickTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        nickTextView.setSingleLine(true);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        messageView.setSingleLine(true);
        messageView.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(nickTextView);
        texts.addView(messageView);
        carView.addView(texts);
        LayoutParams carParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START);
        carParams.topMargin = AnimUtil.dpToPx(120f);
        addView(carView, carParams);
        carView.setVisibility(GONE);
        // The whole view stays GONE until an entrance is shown, so it takes no layout space or
        // touches.
        setVisibility(GONE);
    }

    public void setAnimatorListener(Action listener) {
        this.animatorListener = listener;
    }

    /** Queues the entrance of {@link #currentUser} and starts it when nothing else is on screen. */
    public void playNext() {
        // currentUser must be set before each call. A null user or a detached view queues nothing.
        // The same UserInfo queued twice is shown twice.
        if (currentUser == null || !ready) return;
        queue.add(currentUser);
        // idle is cleared before posting, so a second call before the action runs queues the user
        // but posts nothing more.
        if (idle) {
            idle = false;
            handler.post(runnable);
        }
    }

    /** Shows {@link #current}: the banner, then its mount animation once loaded. */
    public void showNext() {
        // Nothing chosen to show: the chain stops here and the next playNext posts again.
        if (current == null) {
            idle = true;
            return;
        }
        idle = false;
        playing = true;
        user = current;
        setShowing(true);
        nickTextView.setText(user.getNick_name());
        String name = user.getNoble_car_name();
        messageView.setText(TextUtils.isEmpty(name) ? "乘坐【坐骑】驾到" : "乘坐【" + name + "】驾到");
        carView.setVisibility(VISIBLE);
        // The timeout restarts for each entrance, so a banner ends 8 s (MAX_SHOW_MS) after it
        // appears, even if its animation never loads or never ends.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, MAX_SHOW_MS);
        String url = user.getNoble_car_url();
        // Without a mount address only the banner shows, until the timeout.
        if (!TextUtils.isEmpty(url)) {
            loadAnimation(url, new SvgaRoomHandler(1, this));
        }
    }

    /**
     * Loads a mount animation: an http(s) address is downloaded by the loader's downloader, a plain
     * name is read from the bundled animations.
     */
    public void loadAnimation(String source, ResultCallback callback) {
        if (loader != null) loader.load(source, callback);
    }

    /** Plays a loaded animation with its text (from an entrance or an SVGA room message). */
    public void showMessage(ImageSource source, String text, boolean fromMessage, String avatar) {
        // Nothing plays for a null source; the hide timeout still ends the entrance.
        if (source == null) return;
        setShowing(true);
        if (fromMessage) {
            messageView.setText(text);
            // A room message without text hides the banner and plays only the animation.
            carView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        } else if (!TextUtils.isEmpty(text)) {
            messageView.setText(text);
        }
        playing = true;
        SVGAImageView.bindVideoItem(svgaImage, source);
        svgaImage.startAnimation();
    }

    /** Stops the animation where it is. */
    public void pause() {
        // Keeps the current frame. The hide timeout stays posted, so the entrance still ends on
        // time.
        svgaImage.stopAnimation(false);
        playing = false;
    }

    /** Stops and clears the animation. */
    public void stop() {
        svgaImage.stopAnimation(true);
        playing = false;
        // Unlike pause, this also drops the hide timeout, so nothing moves the queue on until
        // finishCurrent runs or a show is posted.
        handler.removeCallbacks(hideRunnable);
    }

    public void setShowing(boolean showing) {
        setVisibility(showing ? VISIBLE : GONE);
        // Showing leaves the banner's visibility to the caller; hiding always hides the banner
        // too.
        if (!showing) carView.setVisibility(GONE);
    }

    /** Drops every queued entrance and puts the view back to rest. */
    public void reset() {
        // Clears state and pending posts only; it does not change visibility or stop an animation
        // already playing.
        handler.removeCallbacks(hideRunnable);
        handler.removeCallbacks(runnable);
        queue.clear();
        senders.clear();
        current = null;
        currentUser = null;
        user = null;
        playing = false;
        idle = true;
        carView.setTranslationX(0f);
    }

    /** The entrance on screen is over: hide it and go on with the next one. */
    private void finishCurrent() {
        handler.removeCallbacks(hideRunnable);
        svgaImage.stopAnimation(true);
        playing = false;
        setShowing(false);
        // remove drops only the first equal entry, so a member queued twice keeps the later turn.
        if (current != null) queue.remove(current);
        current = null;
        // A detached view does not start the next entrance; onAttachedToWindow picks the queue up
        // again.
        if (!queue.isEmpty() && ready) {
            handler.post(runnable);
        } else {
            idle = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // ready goes false first, so finishCurrent below goes idle instead of posting, and
        // playNext ignores new entrances.
        ready = false;
        stop();
        // Removes everything posted through this handler, the show action and timeout included;
        // other work on the main looper is untouched.
        handler.removeCallbacksAndMessages(null);
        // Leaves the view hidden and idle with the queue kept, so a later attach can resume it.
        finishCurrent();
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ready = true;
        // Entrances queued before a detach start again here.
        if (idle && !queue.isEmpty()) {
            idle = false;
            handler.post(runnable);
        }
    }
}
