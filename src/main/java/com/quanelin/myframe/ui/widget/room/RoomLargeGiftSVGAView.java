/*
 * Hosts an inflated SVGA player with a description text and hands the player's callback to a
 * DispatchListener built with this view. The view registers itself with AnimUtil.track both when
 * it is built and when it is detached. Detaching stops playback and clears the animating flag,
 * while animatorListener is only stored through its setter.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;

import fdjskt.lmxeye.rnwaqr.R;

import app.trackselection.AnimationHelper;

import app.ui.callback.DispatchListener;

import baseview.ActivityAwareView;

import app.room.gift.Action;

import anim.AnimUtil;

public class RoomLargeGiftSVGAView extends ActivityAwareView {
    /**
     * Detaching sets this back to false, so a view that is attached again starts out as not
     * animating.
     */
    public boolean animating = false;
    public Action animatorListener;
    public final Context context;
    public static final int INIT_FLAG = 0;

    public TextView descView;
    public RelativeLayout rootLayout;
    public SVGAImageView svgaImage;

    public RoomLargeGiftSVGAView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        AnimationHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());

        LayoutInflater.from(getContext()).inflate(R.layout.view_room_gift_svga_play, this, true);
        rootLayout = (RelativeLayout) findViewById(R.id.rl);
        descView = (TextView) findViewById(R.id.tv_gift_desc);
        svgaImage = (SVGAImageView)findViewById(R.id.svga_img);
        // Playback events go to a DispatchListener built with this view instead of being handled
        // here.
        svgaImage.setCallback(new DispatchListener(17,this));
        AnimUtil.track(this);
    }

    public void setAnimatorListener(Action animatorListener) {
        this.animatorListener = animatorListener;
    }

    @Override
    public final void onDetachedFromWindow() {
        if (svgaImage != null) {

            // The player's own clears-after-stop setting is passed, so whether the last frame is
            // cleared follows how the player is configured.
            svgaImage.stopAnimation(svgaImage.getClearsAfterStop());
        }

        // The flag is reset even when svgaImage is null, so detaching always leaves the view in
        // the not-animating state.
        animating = false;
        AnimUtil.track(this);
        super.onDetachedFromWindow();
    }
}
