/*
 * Chains card animations. Each instance keeps the view, sound and flag arguments it was built
 * with. When the animation it listens to ends, it hands them to CardAnimationHelper.flipCard to
 * start the next step. Start and repeat events are ignored.
 */
package app.betting.ui;

import android.content.Context;
import android.media.SoundPool;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Runs the next card animation step once the current animation has ended.
 */
public final class SoundAnimationListener implements Animation.AnimationListener {
    public final Context context;
    public final ImageView imageView;
    public final String soundName;
    public final int rotation;
    public final SoundPool soundPool;
    public final int soundId;
    public final boolean repeat;
    public final boolean mute;

    public SoundAnimationListener(Context context, ImageView imageView, 
                          String soundName, SoundPool soundPool, 
                          int soundId, boolean repeat, boolean mute) {
        this.context = context;
        this.imageView = imageView;
        this.soundName = soundName;
        // The rotation is fixed at 270 for every instance rather than taken from the caller.
        this.rotation = 270;
        this.soundPool = soundPool;
        this.soundId = soundId;
        this.repeat = repeat;
        this.mute = mute;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Called once the animation finishes. The stored values are passed on unchanged, apart
        // from the fixed rotation.
        CardAnimationHelper.flipCard(context, imageView, soundName, rotation, soundPool, soundId, repeat, mute);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Do nothing
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Do nothing
    }
}
