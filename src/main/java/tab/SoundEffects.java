package tab;

/**
 * One entry of a row of icon tabs: icon, title, the action a tap runs ({@link #action}, a
 * {@link ChildAttachListener}), whether a tap is taken now ({@link #enabled}, cleared while the
 * action runs) and whether the entry is marked ({@link #selected}).
 */
public class SoundEffects {
    public final int iconRes;
    public final String title;
    /**
     * Typed Object, while the constructor only ever stores a ChildAttachListener.
     */
    public final Object action;
    /**
     * Starts true so a new entry takes taps at once.
     */
    public boolean enabled = true;
    public boolean selected;

    public SoundEffects(int iconRes, String title, ChildAttachListener action) {
        this.iconRes = iconRes;
        this.title = title;
        this.action = action;
    }
}
