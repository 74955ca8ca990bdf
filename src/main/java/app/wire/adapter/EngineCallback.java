/*
 * Immutable Wire message value with two nullable Float fields and two nullable Integer fields,
 * plus unknown-field bytes. The nested Builder is its copy path: newBuilder fills it from this
 * value, and Builder.build creates a new EngineCallback with the builder's unknown fields.
 */
package app.wire.adapter;

import java.util.Objects;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/** SVGA animation protobuf message MovieParams: the animation's view box width and height, frame rate and frame count. Encoded and decoded by {@link VariantAdapter}(3). */
public final class EngineCallback extends Message<EngineCallback, EngineCallback.Builder> {
    /**
     * Raw-typed shared adapter handed to the Message base; the unchecked suppression on the full
     * constructor follows from it.
     */
    @SuppressWarnings("rawtypes")
    public static final ProtoAdapter ADAPTER = new VariantAdapter(3);

    public final Float first;
    public final Float second;
    /**
     * Boxed Integers, so an unset value is null rather than 0.
     */
    public final Integer third;
    public final Integer fourth;

    public EngineCallback(Float first, Float second, Integer third, Integer fourth) {
        // No unknown fields, since ByteString.EMPTY is passed.
        this(first, second, third, fourth, ByteString.EMPTY);
    }

    @SuppressWarnings("unchecked")
    public EngineCallback(Float first, Float second, Integer third, Integer fourth, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public EngineCallback.Builder newBuilder() {
        EngineCallback.Builder builder = new EngineCallback.Builder();
        builder.first = first;
        builder.second = second;
        builder.third = third;
        builder.fourth = fourth;
        // With the unknown bytes copied, newBuilder().build() equals the original.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EngineCallback)) {
            return false;
        }
        EngineCallback o = (EngineCallback) other;
        // Integer fields compare by value through Objects.equals, e.g. two separately boxed 1000
        // values are equal even though == on them could be false; Floats follow Float.equals.
        return unknownFields().equals(o.unknownFields()) && Objects.equals(first, o.first) && Objects.equals(second, o.second) && Objects.equals(third, o.third) && Objects.equals(fourth, o.fourth);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // 0 means not yet cached in the Message base field; the hash is stored after it is
            // first computed.
            result = Objects.hash(unknownFields(), first, second, third, fourth);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // For example, first 2.0 and third 30 with the rest null prints EngineCallback{first=2.0,
        // second=null, third=30, fourth=null}.
        StringBuilder builder = new StringBuilder("EngineCallback{");
        builder.append("first=").append(first);
        builder.append(", second=").append(second);
        builder.append(", third=").append(third);
        builder.append(", fourth=").append(fourth);
        return builder.append('}').toString();
    }

    /** Collects the fields of a EngineCallback. */
    public static final class Builder extends Message.Builder<EngineCallback, Builder> {
        public Float first;
        public Float second;
        public Integer third;
        public Integer fourth;

        @Override
        public EngineCallback build() {
            return new EngineCallback(first, second, third, fourth, buildUnknownFields());
        }
    }
}
