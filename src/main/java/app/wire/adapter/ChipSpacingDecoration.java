/*
 * Immutable Wire message value of four nullable Float fields and unknown-field bytes, used as the
 * first and second parts of BaccaratMethod. Edits go through the nested Builder: newBuilder copies
 * the fields and unknown bytes in, and Builder.build calls the five-argument constructor to
 * produce a new value.
 */
package app.wire.adapter;

import java.util.Objects;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/** SVGA animation protobuf message RGBAColor: a colour as red, green, blue and alpha in 0..1. Encoded and decoded by {@link VariantAdapter}(9). */
public final class ChipSpacingDecoration extends Message<ChipSpacingDecoration, ChipSpacingDecoration.Builder> {
    /**
     * Raw-typed adapter shared by all instances and given to the Message base; it is why the
     * five-argument constructor needs an unchecked suppression.
     */
    @SuppressWarnings("rawtypes")
    public static final ProtoAdapter ADAPTER = new VariantAdapter(9);

    public final Float first;
    public final Float second;
    public final Float third;
    public final Float fourth;

    public ChipSpacingDecoration(Float first, Float second, Float third, Float fourth) {
        // Passes ByteString.EMPTY, so values made here have no unknown fields.
        this(first, second, third, fourth, ByteString.EMPTY);
    }

    @SuppressWarnings("unchecked")
    public ChipSpacingDecoration(Float first, Float second, Float third, Float fourth, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public ChipSpacingDecoration.Builder newBuilder() {
        ChipSpacingDecoration.Builder builder = new ChipSpacingDecoration.Builder();
        builder.first = first;
        builder.second = second;
        builder.third = third;
        builder.fourth = fourth;
        // Copying the unknown bytes lets newBuilder().build() return an equal value.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ChipSpacingDecoration)) {
            return false;
        }
        ChipSpacingDecoration o = (ChipSpacingDecoration) other;
        // Unknown bytes are compared first, then each Float via Float.equals, e.g. 0.5f against
        // 0.5f is equal while 0.0f against -0.0f is not.
        return unknownFields().equals(o.unknownFields()) && Objects.equals(first, o.first) && Objects.equals(second, o.second) && Objects.equals(third, o.third) && Objects.equals(fourth, o.fourth);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Computed once and cached in the base class field; 0 doubles as the empty marker, so a
        // true hash of 0 is recalculated on each call.
        if (result == 0) {
            result = Objects.hash(unknownFields(), first, second, third, fourth);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ChipSpacingDecoration{");
        builder.append("first=").append(first);
        builder.append(", second=").append(second);
        builder.append(", third=").append(third);
        builder.append(", fourth=").append(fourth);
        return builder.append('}').toString();
    }

    /** Collects the fields of a ChipSpacingDecoration. */
    public static final class Builder extends Message.Builder<ChipSpacingDecoration, Builder> {
        /**
         * Builder fields start null and build does not check them.
         */
        public Float first;
        public Float second;
        public Float third;
        public Float fourth;

        @Override
        public ChipSpacingDecoration build() {
            return new ChipSpacingDecoration(first, second, third, fourth, buildUnknownFields());
        }
    }
}
