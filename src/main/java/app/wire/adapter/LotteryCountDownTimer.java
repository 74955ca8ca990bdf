/*
 * Immutable Wire message value made of two nullable strings around an ordered list of BindUtils
 * values, plus unknown-field bytes, so it nests BindUtils, which in turn nests BaseResponse. The
 * constructor freezes a copy of the list and newBuilder hands out a fresh ArrayList, so a Builder
 * can be edited without touching the message. Builder.build passes everything back through the
 * constructor.
 */
package app.wire.adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/** SVGA animation protobuf message SpriteEntity: an image layer of the animation (image key, frames, matte key). Encoded and decoded by {@link VariantAdapter}(10). */
public final class LotteryCountDownTimer extends Message<LotteryCountDownTimer, LotteryCountDownTimer.Builder> {
    /**
     * Shared raw-typed adapter given to the Message base by every construction.
     */
    @SuppressWarnings("rawtypes")
    public static final ProtoAdapter ADAPTER = new VariantAdapter(10);

    public final String name;
    public final List<BindUtils> items;
    public final String label;

    public LotteryCountDownTimer(String name, List<BindUtils> items, String label) {
        this(name, items, label, ByteString.EMPTY);
    }

    @SuppressWarnings("unchecked")
    public LotteryCountDownTimer(String name, List<BindUtils> items, String label, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        // A null list becomes an empty one and any other is copied and wrapped read-only, e.g. a
        // caller list of three items cleared after construction still leaves items with three.
        this.items = items == null ? Collections.<BindUtils>emptyList() : Collections.unmodifiableList(new ArrayList<>(items));
        this.label = label;
    }

    @Override
    public LotteryCountDownTimer.Builder newBuilder() {
        LotteryCountDownTimer.Builder builder = new LotteryCountDownTimer.Builder();
        builder.name = name;
        // Mutable copy so the builder's list can grow or shrink independently of the message.
        builder.items = new ArrayList<>(items);
        builder.label = label;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LotteryCountDownTimer)) {
            return false;
        }
        LotteryCountDownTimer o = (LotteryCountDownTimer) other;
        // items compares element by element in order, each BindUtils by its own equals.
        return unknownFields().equals(o.unknownFields()) && Objects.equals(name, o.name) && Objects.equals(items, o.items) && Objects.equals(label, o.label);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Cached in the Message base's hashCode field, with 0 as the empty marker.
            result = Objects.hash(unknownFields(), name, items, label);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LotteryCountDownTimer{");
        builder.append("name=").append(name);
        builder.append(", items=").append(items);
        builder.append(", label=").append(label);
        return builder.append('}').toString();
    }

    /** Collects the fields of a LotteryCountDownTimer. */
    public static final class Builder extends Message.Builder<LotteryCountDownTimer, Builder> {
        public String name;
        /**
         * An empty starting list lets callers add to a fresh Builder and makes build yield an
         * empty items list when nothing is added.
         */
        public List<BindUtils> items = new ArrayList<>();
        public String label;

        @Override
        public LotteryCountDownTimer build() {
            return new LotteryCountDownTimer(name, items, label, buildUnknownFields());
        }
    }
}
