/*
 * A Wire protobuf message holding one string and four Integer fields, plus any unknown fields kept
 * from decoding. Encoding and decoding go through ADAPTER, which every constructor hands to
 * Message. newBuilder and Builder.build copy the same five fields and the unknown fields, so a
 * message can be rebuilt with changes. Equality, hash and text form are written field by field.
 */
package app.wire.adapter;

import java.util.Objects;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/** SVGA animation protobuf message AudioEntity: an audio clip of the animation (key, start and end frame, start time and total time). Encoded and decoded by {@link VariantAdapter}(0). */
public final class ApiField extends Message<ApiField, ApiField.Builder> {
    /**
     * Raw type, hence the suppression; every instance is created with this one adapter.
     */
    @SuppressWarnings("rawtypes")
    public static final ProtoAdapter ADAPTER = new VariantAdapter(0);

    public final String name;
    public final Integer value1;
    public final Integer value2;
    public final Integer value3;
    public final Integer value4;

    public ApiField(String name, Integer value1, Integer value2, Integer value3, Integer value4) {
        // Messages built without unknown fields get ByteString.EMPTY, never null, so
        // unknownFields() can always be compared and hashed.
        this(name, value1, value2, value3, value4, ByteString.EMPTY);
    }

    @SuppressWarnings("unchecked")
    public ApiField(String name, Integer value1, Integer value2, Integer value3, Integer value4, ByteString unknownFields) {
        // Message keeps the adapter and the unknown fields; unknownFields() later returns them.
        super(ADAPTER, unknownFields);
        this.name = name;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    @Override
    public ApiField.Builder newBuilder() {
        // Copies every field and the unknown fields, so calling build() on an unchanged builder
        // gives a message equal to this one.
        ApiField.Builder builder = new ApiField.Builder();
        builder.name = name;
        builder.value1 = value1;
        builder.value2 = value2;
        builder.value3 = value3;
        builder.value4 = value4;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiField)) {
            return false;
        }
        ApiField o = (ApiField) other;
        // Unknown fields take part in equality, so two messages with the same five fields but
        // different unknown bytes are unequal; null fields equal only null.
        return unknownFields().equals(o.unknownFields()) && Objects.equals(name, o.name) && Objects.equals(value1, o.value1) && Objects.equals(value2, o.value2) && Objects.equals(value3, o.value3) && Objects.equals(value4, o.value4);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = Objects.hash(unknownFields(), name, value1, value2, value3, value4);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null"; unknown fields are not printed.
        StringBuilder builder = new StringBuilder("ApiField{");
        builder.append("name=").append(name);
        builder.append(", value1=").append(value1);
        builder.append(", value2=").append(value2);
        builder.append(", value3=").append(value3);
        builder.append(", value4=").append(value4);
        return builder.append('}').toString();
    }

    /** Collects the fields of a ApiField. */
    public static final class Builder extends Message.Builder<ApiField, Builder> {
        public String name;
        public Integer value1;
        public Integer value2;
        public Integer value3;
        public Integer value4;

        @Override
        public ApiField build() {
            // buildUnknownFields() gathers what was added with addUnknownFields, such as in
            // newBuilder.
            return new ApiField(name, value1, value2, value3, value4, buildUnknownFields());
        }
    }
}
