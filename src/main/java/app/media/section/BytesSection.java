package app.media.section;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.CreatorFactory;

/**
 * Section carrying raw byte data.
 */
public final class BytesSection extends ApiField {

    public static final Parcelable.Creator<BytesSection> CREATOR = new CreatorFactory(13);

    /** PTS value for this section. */
    public final long base;

    public final long value;
    public final byte[] bytes;

    /** Initializes members from given params. */
    public BytesSection(long formatIdentifier, byte[] bytes, long pts) {
        // base receives the last argument, pts, and the identifier goes to value. The array is
        // stored as passed, not copied.
        this.base = pts;
        this.value = formatIdentifier;
        this.bytes = bytes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order base, value, bytes must match BytesSection(Parcel).
        parcel.writeLong(base);
        parcel.writeLong(value);
        parcel.writeByteArray(bytes);
    }

    /** Reads the fields from a parcel. */
    public BytesSection(Parcel parcel) {
        this.base = parcel.readLong();
        this.value = parcel.readLong();
        this.bytes = parcel.createByteArray();
    }
}
