/*
 * Immutable Wire message value with four nullable Float fields and unknown-field bytes. Copies go
 * through the nested Builder: newBuilder loads it from this value, and Builder.build calls the
 * five-argument constructor with the builder's unknown fields.
 */
package app.wire.adapter;

import java.util.Objects;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/** SVGA animation protobuf message EllipseArgs: an ellipse shape (x, y, radius x, radius y). Encoded and decoded by {@link VariantAdapter}(4). */
public final class BaseFragment extends Message<BaseFragment, BaseFragment.Builder> {
    /**
     * One raw-typed adapter shared by every instance and passed to the Message base; the raw type
     * is why the full constructor suppresses unchecked warnings.
     */
    @SuppressWarnings("rawtypes")
    public static final ProtoAdapter ADAPTER = new VariantAdapter(4);

    public final Float first;
    public final Float second;
    public final Float third;
    public final Float fourth;

    public BaseFragment(Float first, Float second, Float third, Float fourth) {
        // No unknown fields, since ByteString.EMPTY is passed on.
        this(first, second, third, fourth, ByteString.EMPTY);
    }

    @SuppressWarnings("unchecked")
    public BaseFragment(Float first, Float second, Float third, Float fourth, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public BaseFragment.Builder newBuilder() {
        BaseFragment.Builder builder = new BaseFragment.Builder();
        builder.first = first;
        builder.second = second;
        builder.third = third;
        builder.fourth = fourth;
        // Unknown bytes are copied so a rebuilt value equals this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BaseFragment)) {
            return false;
        }
        BaseFragment o = (BaseFragment) other;
        // Float.equals decides each field, so NaN equals NaN but 0.0f and -0.0f do not; differing
        // unknown bytes alone make two values unequal.
        return unknownFields().equals(o.unknownFields()) && Objects.equals(first, o.first) && Objects.equals(second, o.second) && Objects.equals(third, o.third) && Objects.equals(fourth, o.fourth);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the Message base's cache as empty, so the hash is computed on first use and
        // stored; a real hash of 0 is recomputed each time.
        if (result == 0) {
            result = Objects.hash(unknownFields(), first, second, third, fourth);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // For example, first 1.0 with the rest null prints BaseFragment{first=1.0, second=null,
        // third=null, fourth=null}.
        StringBuilder builder = new StringBuilder("BaseFragment{");
        builder.append("first=").append(first);
        builder.append(", second=").append(second);
        builder.append(", third=").append(third);
        builder.append(", fourth=").append(fourth);
        return builder.append('}').toString();
    }

    /** Collects the fields of a BaseFragment. */
    public static final class Builder extends Message.Builder<BaseFragment, Builder> {
        /**
         * Fields start null, so an untouched Builder builds a value with all four fields null.
         */
        public Float first;
        public Float second;
        public Float third;
        public Float fourth;

        @Override
        public BaseFragment build() {
            return new BaseFragment(first, second, third, fourth, buildUnknownFields());
        }
    }
}
