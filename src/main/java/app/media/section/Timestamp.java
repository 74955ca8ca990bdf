package app.media.section;

import android.os.Parcel;
import android.os.Parcelable;

import util.AtomReader;
import app.parcel.CreatorFactory;

/** Holds timestamp data. */
public final class Timestamp extends ApiField {

    public static final Parcelable.Creator<Timestamp> CREATOR = new CreatorFactory(17);

    public final long start;
    public final long end;

    public Timestamp(long j, long j2) {
        this.start = j;
        this.end = j2;
    }

    /** Reads an optional 33-bit time offset by the base; returns the unset value when the flag is clear. */
    public static long readTimestamp(long baseTimeUs, AtomReader timestampSearchBytes) {
        // With the flag set, five bytes are read: bit 0 here plus 32 more bits, plus the base,
        // wrapped to 33 bits. For example, 0x1FFFFFFFF + 2 gives 1. With the flag clear, only one
        // byte is read.
        long firstByte = timestampSearchBytes.readUnsignedByte();
        return (firstByte & 128) != 0
                ? 0x1ffffffffL & (((firstByte & 1) << 32 | timestampSearchBytes.readUnsignedInt()) + baseTimeUs)
                : -9223372036854775807L;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel layout is start, then end, and reading must follow the same order.
        parcel.writeLong(start);
        parcel.writeLong(end);
    }
}
