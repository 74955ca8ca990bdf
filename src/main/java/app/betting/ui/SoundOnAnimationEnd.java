/*
 * View-animation listener that plays one sound when an animation ends, and only if both
 * soundEnabled and playOnEnd are true; start and repeat events do nothing. scatterChip attaches it
 * to each chip's slide.
 */
package app.betting.ui;

import android.media.SoundPool;
import android.view.animation.Animation;

/**
 * 动画结束时播放音效的监听器
 * 支持控制是否需要播放声音
 */
 public final class SoundOnAnimationEnd implements Animation.AnimationListener {
    public final boolean soundEnabled;
    public final boolean playOnEnd;
    public final SoundPool soundPool;
    public final int soundId;

    /**
     * 构造函数
     * @param soundEnabled 是否启用音效
     * @param playOnEnd 是否需要播放结束音效
     * @param soundPool 音效池
     * @param soundId 音效ID
     */
    public SoundOnAnimationEnd(boolean soundEnabled,
                           boolean playOnEnd,
                           SoundPool soundPool,
                           int soundId) {
        this.soundEnabled = soundEnabled;
        this.playOnEnd = playOnEnd;
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // 动画开始时不处理
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (soundEnabled && playOnEnd) {
            // Full volume on both channels, priority 0, no loop, normal rate 1.
            soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // 动画重复时不处理
    }
}
