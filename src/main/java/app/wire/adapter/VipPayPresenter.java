/*
 * Immutable message holding a single optional string, with a Builder for copy-and-change edits;
 * the shared adapter passed to Message does the encoding and decoding.
 */
package app.wire.adapter;

import java.util.Objects;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/** SVGA animation protobuf message ShapeArgs: a path shape given as SVG path data. Encoded and decoded by {@link VariantAdapter}(7). */
public final class VipPayPresenter extends Message<VipPayPresenter, VipPayPresenter.Builder> {
    @SuppressWarnings("rawtypes")
    public static final ProtoAdapter ADAPTER = new VariantAdapter(7);

    /**
     * Null when unset; equals and hashCode treat null as a value.
     */
    public final String value;

    public VipPayPresenter(String value) {
        // Uses empty unknown fields, as for a message made in code.
        this(value, ByteString.EMPTY);
    }

    @SuppressWarnings("unchecked")
    public VipPayPresenter(String value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
    }

    @Override
    public VipPayPresenter.Builder newBuilder() {
        VipPayPresenter.Builder builder = new VipPayPresenter.Builder();
        builder.value = value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof VipPayPresenter)) {
            return false;
        }
        VipPayPresenter o = (VipPayPresenter) other;
        return unknownFields().equals(o.unknownFields()) && Objects.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's field, where 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = Objects.hash(unknownFields(), value);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("VipPayPresenter{");
        builder.append("value=").append(value);
        return builder.append('}').toString();
    }

    /** Collects the fields of a VipPayPresenter. */
    public static final class Builder extends Message.Builder<VipPayPresenter, Builder> {
        public String value;

        @Override
        public VipPayPresenter build() {
            // Carries any unknown bytes added to the builder into the new message.
            return new VipPayPresenter(value, buildUnknownFields());
        }
    }
}
