package com.quanelin.myframe.ui.widget.room;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import anim.AnimUtil;
import app.giftview.GiftPlayView;
import app.model8.GiftInfo;
import app.model8.GiftMessage;
import app.room.gift.GiftPlayAnimatorListener;
import app.room.gift.RoomViewAction;

/**
 * One lane of the room's gift banner: "nick 送出 gift" slides in from the left, then a "x N" counter
 * pops for each repeat of the same gift by the same sender (a combo). Two seconds after the last
 * count the banner slides out and the lane is free for the next gift.
 */
public class RoomGiftPlayViewC extends LinearLayout implements GiftPlayView {
    /** Mode of a lane that has not played yet. */
    public static final int DEFAULT_MODE = 0;

    public final TextView nickView;
    public final TextView giftView;
    public final TextView numberView;

    /** The gift shown (first message of the combo). */
    public GiftMessage current;
    /** True from the slide-in until the hide starts. */
    public boolean showing;
    /** True while the lane is taken (from slide-in until the slide-out has ended). */
    public boolean binding;
    public boolean numberAnimating;
    public boolean hidePending;
    /** The count on screen. */
    public int playCount;
    /** The count the combo has reached. */
    public int totalCount;
    public final RoomViewAction hideRunnable = new RoomViewAction(this, 0);
    public ObjectAnimator inAnimator;
    public ObjectAnimator numberAnimator;
    public ObjectAnimator outAnimator;

    public RoomGiftPlayViewC(Context context) {
        this(context, null);
    }

    public RoomGiftPlayViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = AnimUtil.dpToPx(8f);
        setPadding(pad, AnimUtil.dpToPx(4f), pad, AnimUtil.dpToPx(4f));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#66000000"));
        background.setCornerRadius(AnimUtil.dpToPx(20f));
        setBackground(background);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        nickView = new TextView(context);
        nickView.setTextColor(Color.parseColor("#FFE066"));
        nickView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        nickView.setSingleLine(true);
        nickView.setEllipsize(TextUtils.TruncateAt.END);
        giftView = new TextView(context);
        giftView.setTextColor(Color.WHITE);
        giftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        giftView.setSingleLine(true);
        texts.addView(nickView);
        texts.addView(giftView);
        addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        numberView = new TextView(context);
        numberView.setTextColor(Color.parseColor("#FFD400"));
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        LayoutParams numberParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        numberParams.leftMargin = AnimUtil.dpToPx(8f);
        addView(numberView, numberParams);
        setVisibility(INVISIBLE);
    }

    @Override
    public boolean canPlay() {
        // A lane that is sliding out takes nothing until it is free.
        return !binding || showing;
    }

    @Override
    public boolean containsMsg(GiftMessage msg) {
        // Only a lane that is bound can own a combo. Messages without gift data never match.
        return binding && current != null && sameGift(current, msg);
    }

    @Override
    public boolean playMsg(GiftMessage msg) {
        if (msg == null) return false;
        if (!binding) {
            start(msg);
            return true;
        }
        // A repeat only raises totalCount. While a pop is running nothing else happens here;
        // otherwise the pending hide is dropped and counting resumes.
        if (showing && sameGift(current, msg)) {
            totalCount++;
            if (!numberAnimating) {
                cancelHide();
                playNumber();
            }
            return true;
        }
        // A different gift on a bound lane, or any gift during the fade, is refused so the caller
        // can try another lane.
        return false;
    }

    @Override
    public boolean isPlaying() {
        return binding;
    }

    private void start(GiftMessage msg) {
        current = msg;
        binding = true;
        showing = true;
        playCount = 0;
        // totalCount 1 with playCount 0 leaves one pop owed for this first message.
        totalCount = 1;
        GiftInfo info = msg.getData();
        // Nick comes from the gift data, then from the sender, else it is empty.
        String nick = info != null && !TextUtils.isEmpty(info.getNickName()) ? info.getNickName()
                : (msg.getSender() != null ? msg.getSender().getNick_name() : "");
        nickView.setText(nick);
        giftView.setText("送出 " + (info != null && info.getPropName() != null ? info.getPropName() : ""));
        numberView.setText("");
        setAlpha(1f);
        // getWidth() is 0 before the first layout, so the start is at least half the screen to the
        // left: 1080 px screen, width 0 → -540.
        setTranslationX(-Math.max(getWidth(), AnimUtil.getScreenWidth() / 2));
        setVisibility(VISIBLE);
        // Reads back the offset just set, so the slide starts exactly there.
        inAnimator = ObjectAnimator.ofFloat(this, "translationX", getTranslationX(), 0f);
        inAnimator.setDuration(300L);
        inAnimator.addListener(new GiftPlayAnimatorListener(this, 0));
        inAnimator.start();
    }

    /** Counts up from the count on screen to the combo's count, one pop per step. */
    public void playNumber() {
        // Nothing more owed: wait 2 s for further repeats before leaving.
        if (playCount >= totalCount) {
            scheduleHide();
            return;
        }
        numberAnimating = true;
        playCount++;
        numberAnimator = ObjectAnimator.ofPropertyValuesHolder(numberView,
                PropertyValuesHolder.ofFloat("scaleX", 1.8f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.8f, 1f));
        numberAnimator.setDuration(250L);
        // Repeats cover the rest of what is owed: playCount 0 and totalCount 3 → playCount 1, 2
        // repeats, 3 pops in all.
        numberAnimator.setRepeatCount(totalCount - playCount);
        numberAnimator.addListener(new GiftPlayAnimatorListener(this, 1));
        numberAnimator.start();
    }

    /** Slides the banner out, unless more counts came in meanwhile. */
    public void playOut() {
        hidePending = false;
        // Counts that came in while the hide was pending send the banner back to counting instead
        // of fading it.
        if (playCount < totalCount) {
            showing = true;
            playNumber();
            return;
        }
        // showing false from here makes canPlay and playMsg refuse this lane until binding is
        // cleared.
        showing = false;
        // The exit is a 300 ms fade of alpha; translation stays at 0.
        outAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        outAnimator.setDuration(300L);
        outAnimator.addListener(new GiftPlayAnimatorListener(this, 2));
        outAnimator.start();
    }

    private void scheduleHide() {
        cancelHide();
        hidePending = true;
        postDelayed(hideRunnable, 2000L);
    }

    private void cancelHide() {
        removeCallbacks(hideRunnable);
        // The runnable may sit on the view's queue or on the shared main handler, so it is removed
        // from both.
        common.HandlerHolder.mainHandler.removeCallbacks(hideRunnable);
        hidePending = false;
    }

    private static boolean sameGift(GiftMessage a, GiftMessage b) {
        if (a == null || b == null) return false;
        GiftInfo x = a.getData();
        GiftInfo y = b.getData();
        if (x == null || y == null) return false;
        // One combo means the same sender nickname, gift name and receiver id.
        return TextUtils.equals(x.getNickName(), y.getNickName())
                && TextUtils.equals(x.getPropName(), y.getPropName())
                && x.getTo_user_id() == y.getTo_user_id();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideRunnable);
        // cancel() still sends the end callback to each listener when its animator was running.
        if (inAnimator != null) inAnimator.cancel();
        if (numberAnimator != null) numberAnimator.cancel();
        if (outAnimator != null) outAnimator.cancel();
        super.onDetachedFromWindow();
    }
}
