package runtime;

/**
 * A mutable int shared with callbacks, here counting the sounds loaded so far.
 */
public final class SoundState {
    public int item;
}
