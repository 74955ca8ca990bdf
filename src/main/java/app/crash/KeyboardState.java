package app.crash;

/** Remembers the visible height of a window so a change can be read as the soft keyboard. */
public final class KeyboardState {
    /** The last visible height in px, 0 before the first layout. */
    public int lastHeight;
    /** The keyboard height last seen, 0 while hidden. */
    public int keyboardHeight;
}
