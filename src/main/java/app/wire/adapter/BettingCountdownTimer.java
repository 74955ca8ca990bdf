package app.wire.adapter;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/** SVGA animation protobuf enum LineCap: how stroke ends are drawn. */
public enum BettingCountdownTimer implements WireEnum {
    /**
     * These wire values must stay 0, 1 and 2. Changing a number silently remaps existing encoded
     * strokes.
     */
    LineCap_BUTT(0),
    LineCap_ROUND(1),
    LineCap_SQUARE(2);

    public static final ProtoAdapter<BettingCountdownTimer> ADAPTER = new EnumAdapter<BettingCountdownTimer>(BettingCountdownTimer.class) {
        @Override
        protected BettingCountdownTimer fromValue(int value) {
            return BettingCountdownTimer.fromValue(value);
        }
    };

    private final int value;

    BettingCountdownTimer(int value) {
        this.value = value;
    }

    /** The constant with the given wire number, or null when there is none. */
    public static BettingCountdownTimer fromValue(int value) {
        // An unknown wire number returns null here, and EnumAdapter's decode then throws
        // EnumConstantNotFoundException instead of yielding null.
        for (BettingCountdownTimer constant : values()) {
            if (constant.value == value) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
