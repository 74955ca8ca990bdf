package playback;

import com.google.android.exoplayer2.DefaultLoadControl;
import media.BufferAllocator;

/**
 * A load control with the given buffer durations (ms) over the given allocator; other settings are
 * ExoPlayer's defaults.
 */
public final class LoadControlConfig extends DefaultLoadControl {

    public LoadControlConfig(BufferAllocator allocator, int minBufferMs, int maxBufferMs,
                             int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
        // Only the allocator's inner allocator is passed. Target bytes, time-over-size priority
        // and the back buffer take DefaultLoadControl's defaults.
        super(allocator.allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
                DEFAULT_TARGET_BUFFER_BYTES, DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS,
                DEFAULT_BACK_BUFFER_DURATION_MS, DEFAULT_RETAIN_BACK_BUFFER_FROM_KEYFRAME);
    }

    /** Throws IllegalArgumentException naming both values unless value1 >= value2. */
    public static void assertGreaterOrEqual(String name1, String name2, int value1, int value2) {
        // Equal values pass: 2500 against 2500 is accepted, while 2000 against 2500 throws.
        if (value1 < value2) {
            throw new IllegalArgumentException(name1 + " cannot be less than " + name2);
        }
    }
}
