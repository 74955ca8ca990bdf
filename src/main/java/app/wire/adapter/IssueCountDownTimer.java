package app.wire.adapter;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/** SVGA animation protobuf enum LineJoin: how stroke corners are drawn. */
public enum IssueCountDownTimer implements WireEnum {
    /**
     * The wire values 0, 1 and 2 are what is encoded. Renaming or reordering constants is safe,
     * but renumbering is not.
     */
    LineJoin_MITER(0),
    LineJoin_ROUND(1),
    LineJoin_BEVEL(2);

    public static final ProtoAdapter<IssueCountDownTimer> ADAPTER = new EnumAdapter<IssueCountDownTimer>(IssueCountDownTimer.class) {
        @Override
        protected IssueCountDownTimer fromValue(int value) {
            return IssueCountDownTimer.fromValue(value);
        }
    };

    private final int value;

    IssueCountDownTimer(int value) {
        this.value = value;
    }

    /** The constant with the given wire number, or null when there is none. */
    public static IssueCountDownTimer fromValue(int value) {
        // The scan covers three constants. An unknown number returns null, which EnumAdapter
        // reports as EnumConstantNotFoundException.
        for (IssueCountDownTimer constant : values()) {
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
