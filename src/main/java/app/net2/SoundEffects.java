package app.net2;

import java.util.concurrent.Executor;

import com.bumptech.glide.util.Executors;

/**
 * Shared constants: the preset int arrays that the parcelable option models start from before a
 * parcel read fills them (all empty, so sharing them is safe), and the executor that delivers
 * image load results on the main thread.
 */
public final class SoundEffects {
    /**
     * One shared zero-length array: it has no elements to change, so every default below can alias
     * it.
     */
    private static final int[] EMPTY = new int[0];

    /**
     * All nine defaults are the same instance, so an identity check cannot tell them apart.
     */
    public static final int[] defaultChartIds = EMPTY;
    public static final int[] defaultCodes = EMPTY;
    public static final int[] defaultColors = EMPTY;
    public static final int[] defaultData = EMPTY;
    public static final int[] defaultIds = EMPTY;
    public static final int[] defaultLevels = EMPTY;
    public static final int[] defaultPairs = EMPTY;
    public static final int[] defaultRanges = EMPTY;
    public static final int[] defaultValues = EMPTY;

    /** Runs callbacks on the main thread, as Glide delivers its results. */
    public static final Executor CALLBACK_EXECUTOR = Executors.mainThreadExecutor();

    /**
     * Constants only; never instantiated.
     */
    private SoundEffects() {
    }
}
