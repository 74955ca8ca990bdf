/*
 * Shows one VoteMessage popup at a time. showMsg ignores a null message or any call made while
 * another message is showing, fills the nickname, avatar and content from the sender, and posts
 * dismissRunnable to run on the EventBus main handler 500 ms later. Detaching removes that pending
 * post, cancels the animator and clears msgShowing, which makes the view ready for a new message.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fdjskt.lmxeye.rnwaqr.R;

import app.trackselection.AnimationHelper;

import app.room.gift.RoomViewAction;

import app.ui.click.ClickDispatcher;

import anim.AnimUtil;
import text.TextStyler;

import image.ImageLoader;

import app.model8.UserInfo;
import app.model8.VoteMessage;

import app.animation.ViewAnimator;

import event.EventBus;

public class RoomPopMsgViewC extends LinearLayout {

    public boolean msgShowing;
    public ViewAnimator animator;
    public VoteMessage msg;

    public ImageView headImage;
    public TextView nickNameView;
    public TextView contentView;

    /**
     * This is converted from 30 dp once, when the class is loaded.
     */
    public static final int avatarSizePx = AnimUtil.dpToPx(30f);

    public RoomPopMsgViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        AnimationHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_pop_msg_c, this, true);
        headImage = (ImageView) findViewById(R.id.iv_head_image);
        nickNameView = (TextView) findViewById(R.id.tv_nickname );
        contentView = (TextView) findViewById(R.id.tv_content);
        headImage.setOnClickListener(new ClickDispatcher(18,this));
        AnimUtil.track(this);
    }

    private void setMsg(VoteMessage msg) {
        this.msg = msg;
    }

    public final void showMsg(VoteMessage msg) {
        if (null == msg) {
            return;
        }

        // Within this class, msgShowing is set back to false only on detach.
        if (msgShowing) {
            return;
        }

        msgShowing = true;

        setMsg(msg);
        UserInfo sender = this.msg.getSender();
        // When the sender is null, the message is still stored and the dismiss is still scheduled,
        // but the nickname, avatar and content keep whatever they showed before.
        if (sender != null) {
            TextStyler.applyText(nickNameView,sender.getNick_name());
            ImageLoader.load(getContext(), sender.getHead_img(), headImage,
                    R.mipmap.ic_default_head, null);
            TextStyler.applyText(contentView,msg.getDesc());
        }

        // Any earlier pending dismiss is removed before the new one is posted, so only one is
        // queued at a time.
        EventBus.mainHandler.removeCallbacks(dismissRunnable);
        EventBus.getMainHandler().removeCallbacks(dismissRunnable);
        // The dismiss runs 500 ms after the latest accepted message.
        EventBus.mainHandler.postDelayed(dismissRunnable, 500L);
    }

    /**
     * This field is initialized when the instance is created, so it already exists before showMsg
     * or onDetachedFromWindow can use it.
     */
    public final RoomViewAction dismissRunnable = new RoomViewAction(this,1);

    @Override
    public final void onDetachedFromWindow() {
        // The pending dismiss is removed first so that it cannot run against a view that has been
        // detached.
        EventBus.mainHandler.removeCallbacks(dismissRunnable);
        EventBus.getMainHandler().removeCallbacks(dismissRunnable);
        if (animator != null) {
            animator.cancel();
        }
        // Clearing the flag here means a view that is attached again will accept the next showMsg.
        msgShowing = false;
        super.onDetachedFromWindow();
    }
}
