package app.wire.adapter;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/** SVGA animation protobuf enum ShapeType: the kind of a shape. */
public enum BaccaratGame implements WireEnum {
    /**
     * The numbers in parentheses are the wire values, not ordinals. Reordering the constants is
     * harmless, but changing a number changes how existing encoded data reads.
     */
    SHAPE(0),
    RECT(1),
    ELLIPSE(2),
    KEEP(3);

    public static final ProtoAdapter<BaccaratGame> ADAPTER = new EnumAdapter<BaccaratGame>(BaccaratGame.class) {
        @Override
        protected BaccaratGame fromValue(int value) {
            return BaccaratGame.fromValue(value);
        }
    };

    private final int value;

    BaccaratGame(int value) {
        this.value = value;
    }

    /** The constant with the given wire number, or null when there is none. */
    public static BaccaratGame fromValue(int value) {
        // This is a linear scan over four constants. An unlisted number such as 7 gives null, and
        // EnumAdapter then throws EnumConstantNotFoundException.
        for (BaccaratGame constant : values()) {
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
