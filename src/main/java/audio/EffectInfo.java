package audio;

/**
 * An auxiliary audio effect to attach to the player's audio output: the effect id and the send
 * level. The no-argument form means "no effect", which detaches any effect.
 */
public final class EffectInfo {
    /** The id meaning that no auxiliary effect is attached. */
    public static final int NO_AUX_EFFECT_ID = 0;

    /**
     * 0 (NO_AUX_EFFECT_ID) means no effect, whatever sendLevel holds.
     */
    public final int effectId;
    public final float sendLevel;

    /**
     * Detaches any effect, with a send level of 0.
     */
    public EffectInfo() {
        this(NO_AUX_EFFECT_ID, 0f);
    }

    public EffectInfo(int effectId, float sendLevel) {
        this.effectId = effectId;
        this.sendLevel = sendLevel;
    }
}
