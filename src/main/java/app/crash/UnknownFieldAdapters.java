package app.crash;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;

/** Looks up how an unknown protobuf field is read and written from its raw tag. */
public final class UnknownFieldAdapters {
    private UnknownFieldAdapters() {
    }

    /** The raw adapter for the wire type in the low three bits of the tag. */
    public static ProtoAdapter forRawTag(int rawTag) {
        // Only wire types 0, 1, 2 and 5 get an adapter. Group types 3 and 4 and the unused 6 and 7
        // throw. The field number sits above these three bits.
        switch (rawTag & 7) {
            case 0:
                return FieldEncoding.VARINT.rawProtoAdapter();
            case 1:
                return FieldEncoding.FIXED64.rawProtoAdapter();
            case 2:
                return FieldEncoding.LENGTH_DELIMITED.rawProtoAdapter();
            case 5:
                return FieldEncoding.FIXED32.rawProtoAdapter();
            default:
                throw new IllegalArgumentException("Unexpected field encoding: " + (rawTag & 7));
        }
    }
}
