/*
 * Immutable Wire message value holding five nullable Float fields plus unknown-field bytes, nested
 * in BaseResponse as its popup field. The nested Builder is how copies are edited: newBuilder
 * loads the five fields and the unknown bytes, and Builder.build calls the six-argument
 * constructor.
 */
package app.wire.adapter;

import java.util.Objects;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/** SVGA animation protobuf message RectArgs: a rectangle shape (x, y, width, height, corner radius). Encoded and decoded by {@link VariantAdapter}(6). */
public final class PopupBuilder extends Message<PopupBuilder, PopupBuilder.Builder> {
    /**
     * One raw-typed adapter shared by all instances; the raw type causes the unchecked suppression
     * on the full constructor.
     */
    @SuppressWarnings("rawtypes")
    public static final ProtoAdapter ADAPTER = new VariantAdapter(6);

    public final Float first;
    public final Float second;
    public final Float third;
    public final Float fourth;
    public final Float fifth;

    public PopupBuilder(Float first, Float second, Float third, Float fourth, Float fifth) {
        // ByteString.EMPTY is passed, so there are no unknown fields.
        this(first, second, third, fourth, fifth, ByteString.EMPTY);
    }

    @SuppressWarnings("unchecked")
    public PopupBuilder(Float first, Float second, Float third, Float fourth, Float fifth, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public PopupBuilder.Builder newBuilder() {
        PopupBuilder.Builder builder = new PopupBuilder.Builder();
        builder.first = first;
        builder.second = second;
        builder.third = third;
        builder.fourth = fourth;
        builder.fifth = fifth;
        // Unknown bytes go along so a rebuilt value equals this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PopupBuilder)) {
            return false;
        }
        PopupBuilder o = (PopupBuilder) other;
        // Compares unknown bytes, then all five Floats by Float.equals, so NaN in the same field
        // on both sides still counts as equal.
        return unknownFields().equals(o.unknownFields()) && Objects.equals(first, o.first) && Objects.equals(second, o.second) && Objects.equals(third, o.third) && Objects.equals(fourth, o.fourth) && Objects.equals(fifth, o.fifth);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Objects.hash mixes the unknown fields and five Floats, treating null as 0; the
            // result is cached in the base class field, where 0 means unset.
            result = Objects.hash(unknownFields(), first, second, third, fourth, fifth);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // For example, only fifth 4.0 set prints PopupBuilder{first=null, second=null, third=null,
        // fourth=null, fifth=4.0}.
        StringBuilder builder = new StringBuilder("PopupBuilder{");
        builder.append("first=").append(first);
        builder.append(", second=").append(second);
        builder.append(", third=").append(third);
        builder.append(", fourth=").append(fourth);
        builder.append(", fifth=").append(fifth);
        return builder.append('}').toString();
    }

    /** Collects the fields of a PopupBuilder. */
    public static final class Builder extends Message.Builder<PopupBuilder, Builder> {
        /**
         * All start null; build passes them through with no validation.
         */
        public Float first;
        public Float second;
        public Float third;
        public Float fourth;
        public Float fifth;

        @Override
        public PopupBuilder build() {
            return new PopupBuilder(first, second, third, fourth, fifth, buildUnknownFields());
        }
    }
}
