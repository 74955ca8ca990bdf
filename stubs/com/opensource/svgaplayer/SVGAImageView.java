/*
 * Small stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), written from the app's
 * callers: an ImageView that takes a parsed video item but renders no SVGA frames, so an animation
 * ends as soon as it starts and the callback hears that at once.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.room.gift.Action;

public class SVGAImageView extends AppCompatImageView {
    private Object videoItem;
    private boolean animating;
    private boolean clearsAfterStop = true;
    private int loops;
    private Action callback;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            String auto = "http://schemas.android.com/apk/res-auto";
            clearsAfterStop = attrs.getAttributeBooleanValue(auto, "clearsAfterStop", true);
        }
    }

    /** Sets the parsed item and starts it, as the parser's completion does. */
    public static void bindVideoItem(SVGAImageView view, Object videoItem) {
        view.setVideoItem(videoItem);
        view.startAnimation();
    }

    public void setVideoItem(Object videoItem) {
        this.videoItem = videoItem;
    }

    public Object getVideoItem() {
        return videoItem;
    }

    /** Called when an animation ends (the app's SVGA callback has one method). */
    public void setCallback(Action callback) {
        // The SVGAPlayer callback also reports pause, repeat and each step; this stub has only the
        // end.
        this.callback = callback;
    }

    public void setLoops(int loops) {
        // Stored only: SVGAPlayer repeats this many times (0 endlessly), but here the animation
        // always ends at once.
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * Starts the item. Nothing is drawn, so the animation ends right away: on the next frame it is
     * stopped (cleared when clearsAfterStop) and the callback is told. Without an item nothing
     * happens.
     */
    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        animating = true;
        post(() -> {
            if (!animating) {
                return;
            }
            stopAnimation(clearsAfterStop);
            if (callback != null) {
                callback.execute();
            }
        });
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    /** Stops; with clear the item is dropped and the image emptied. */
    public void stopAnimation(boolean clear) {
        animating = false;
        if (clear) {
            videoItem = null;
            setImageDrawable(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(true);
    }
}
