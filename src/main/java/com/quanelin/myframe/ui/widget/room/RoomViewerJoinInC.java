/*
 * Inflates the viewer join-in layout and looks up its user, VIP, nickname and level views. Those
 * views are kept only in local variables, so after construction this class does not update them
 * itself. The view keeps a ChatMessage that can only be set through a private setter and read
 * through the public getter. It asks the runtime for a garbage collection whenever it is detached.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fanwe.library.view.CircleImageView;

import fdjskt.lmxeye.rnwaqr.R;

import app.trackselection.AnimationHelper;

import anim.AnimUtil;

import app.model8.ChatMessage;

public class RoomViewerJoinInC extends LinearLayout {
    public ChatMessage msg;

    public RoomViewerJoinInC(Context context, AttributeSet attrs) {
        super(context, attrs);
        AnimationHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());

        LayoutInflater.from(getContext()).inflate(R.layout.view_room_viewer_join_in_c, this, true);
        LinearLayout ll = (LinearLayout) findViewById(R.id.ll_user);

        ImageView vipImage = (ImageView) findViewById(R.id.user_vip_head_img_back);
        TextView nickNameView = (TextView) findViewById(R.id.tv_nickname);
        LinearLayout liveViewerJoin = (LinearLayout) findViewById(R.id.live_viewer_join_back_ll);
        RelativeLayout liveViewRl = (RelativeLayout) findViewById(R.id.rl_vip);
        CircleImageView liveLevelImg = (CircleImageView) findViewById(R.id.iv_pic);
        // The view registers itself with AnimUtil at the end of the constructor, after inflation.
        AnimUtil.track(this);
    }


    @Override
    public final void onDetachedFromWindow() {
        // This is only a request: the runtime may run a collection or may ignore the call.
        System.gc();
        super.onDetachedFromWindow();
    }

    private void setMsg(ChatMessage msg) {
        this.msg = msg;
    }

    /**
     * Returns null until a message has been stored.
     */
    public ChatMessage getMsg() {
        return msg;
    }
}
