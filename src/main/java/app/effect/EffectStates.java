package app.effect;

/** The effect states in the order the special-effect codes 1 to 4 name them. */
public final class EffectStates {
    /**
     * Fixed names, not ordinals, so reordering EffectState keeps codes 1 to 4 unchanged.
     */
    public static final EffectState first = EffectState.REMOVED;
    public static final EffectState second = EffectState.VISIBLE;
    public static final EffectState third = EffectState.GONE;
    public static final EffectState fourth = EffectState.INVISIBLE;

    private EffectStates() {
    }
}
