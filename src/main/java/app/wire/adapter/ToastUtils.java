/*
 * Immutable message with six optional float fields and a Builder; encoding and decoding go through
 * the shared adapter, which each constructor passes to Message. newBuilder copies every field and
 * the unknown bytes into a Builder, and build() turns them back into a new message. An edit is
 * therefore done by copying, changing and rebuilding.
 */
package app.wire.adapter;

import java.util.Objects;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/** SVGA animation protobuf message Transform: a 2D affine matrix (a, b, c, d, tx, ty). Encoded and decoded by {@link VariantAdapter}(11). */
public final class ToastUtils extends Message<ToastUtils, ToastUtils.Builder> {
    @SuppressWarnings("rawtypes")
    public static final ProtoAdapter ADAPTER = new VariantAdapter(11);

    /**
     * Boxed Float: null means the field was not set, which is distinct from 0.
     */
    public final Float first;
    public final Float second;
    public final Float third;
    public final Float fourth;
    public final Float fifth;
    public final Float sixth;

    public ToastUtils(Float first, Float second, Float third, Float fourth, Float fifth, Float sixth) {
        // Uses empty unknown fields, as for a message built in code rather than decoded.
        this(first, second, third, fourth, fifth, sixth, ByteString.EMPTY);
    }

    @SuppressWarnings("unchecked")
    public ToastUtils(Float first, Float second, Float third, Float fourth, Float fifth, Float sixth, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public ToastUtils.Builder newBuilder() {
        ToastUtils.Builder builder = new ToastUtils.Builder();
        builder.first = first;
        builder.second = second;
        builder.third = third;
        builder.fourth = fourth;
        builder.fifth = fifth;
        builder.sixth = sixth;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ToastUtils)) {
            return false;
        }
        ToastUtils o = (ToastUtils) other;
        // Float.equals compares bit patterns, so NaN equals NaN here while 0.0f and -0.0f differ;
        // a null field equals only null.
        return unknownFields().equals(o.unknownFields()) && Objects.equals(first, o.first) && Objects.equals(second, o.second) && Objects.equals(third, o.third) && Objects.equals(fourth, o.fourth) && Objects.equals(fifth, o.fifth) && Objects.equals(sixth, o.sixth);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's field, where 0 means not computed, so a true hash of 0
        // is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = Objects.hash(unknownFields(), first, second, third, fourth, fifth, sixth);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ToastUtils{");
        builder.append("first=").append(first);
        builder.append(", second=").append(second);
        builder.append(", third=").append(third);
        builder.append(", fourth=").append(fourth);
        builder.append(", fifth=").append(fifth);
        builder.append(", sixth=").append(sixth);
        return builder.append('}').toString();
    }

    /** Collects the fields of a ToastUtils. */
    public static final class Builder extends Message.Builder<ToastUtils, Builder> {
        public Float first;
        public Float second;
        public Float third;
        public Float fourth;
        public Float fifth;
        public Float sixth;

        @Override
        public ToastUtils build() {
            // buildUnknownFields collects whatever addUnknownFields gathered, and is empty if
            // nothing was added.
            return new ToastUtils(first, second, third, fourth, fifth, sixth, buildUnknownFields());
        }
    }
}
