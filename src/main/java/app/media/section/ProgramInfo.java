/*
 * Parcelable value object for a decoded program section. The decoder fills it once through the
 * field constructor, and writeToParcel and the Parcel constructor move the same fields in the same
 * order. Entries are held as an unmodifiable view, and each one is flattened to its index, start
 * and end times.
 */
package app.media.section;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.parcel.CreatorFactory;

/** Holds program data.  */
public final class ProgramInfo extends ApiField {

    public static final Parcelable.Creator<ProgramInfo> CREATOR = new CreatorFactory(14);

    public final long pts;
    public final boolean isSkipped;
    public final boolean hasFlag;
    public final boolean hasPcr;
    public final boolean isSpliced;
    public final long pcr;
    public final long adjustedPcr;
    /**
     * Must contain only IndexEntry objects, because writeToParcel casts each element.
     */
    public final List entries;
    public final boolean hasDiscontinuity;
    public final long timeUs;
    public final int sequence;
    public final int payloadSize;
    public final int flags;

    /** Initializes with info from provided parameters. */
    public ProgramInfo(long pts, boolean isSkipped, boolean hasFlag,
            boolean hasPcr, boolean isSpliced, long pcr, long adjustedPcr,
            List entries, boolean hasDiscontinuity, long timeUs,
            int sequence, int payloadSize, int flags) {
        this.pts = pts;
        this.isSkipped = isSkipped;
        this.hasFlag = hasFlag;
        this.hasPcr = hasPcr;
        this.isSpliced = isSpliced;
        this.pcr = pcr;
        this.adjustedPcr = adjustedPcr;
        // The unmodifiable wrapper is a view, so later changes to the caller's list still show
        // through it.
        this.entries = Collections.unmodifiableList(entries);
        this.hasDiscontinuity = hasDiscontinuity;
        this.timeUs = timeUs;
        this.sequence = sequence;
        this.payloadSize = payloadSize;
        this.flags = flags;
    }

    /**
     * Write order must mirror the Parcel constructor exactly; moving one write without its read
     * shifts every later value. Booleans go out as the bytes 1 or 0.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(pts);
        parcel.writeByte((byte) (isSkipped ? 1 : 0));
        parcel.writeByte((byte) (hasFlag ? 1 : 0));
        parcel.writeByte((byte) (hasPcr ? 1 : 0));
        parcel.writeByte((byte) (isSpliced ? 1 : 0));
        parcel.writeLong(pcr);
        parcel.writeLong(adjustedPcr);
        List entries = this.entries;
        int size = entries.size();
        // The count goes first so the reader knows how many entries to loop over; an empty list
        // writes just 0.
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            // Any element that is not an IndexEntry throws ClassCastException here.
            final IndexEntry entryIndex = (IndexEntry) entries.get(i);
            parcel.writeInt(entryIndex.index);
            parcel.writeLong(entryIndex.startTime);
            parcel.writeLong(entryIndex.endTime);
        }
        parcel.writeByte((byte) (this.hasDiscontinuity ? 1 : 0));
        parcel.writeLong(this.timeUs);
        parcel.writeInt(this.sequence);
        parcel.writeInt(this.payloadSize);
        // this.flags is the field; the flags parameter shadows it and is never written.
        parcel.writeInt(this.flags);
    }

    public ProgramInfo(Parcel parcel) {
        this.pts = parcel.readLong();
        // Any byte other than 1 reads back as false.
        this.isSkipped = parcel.readByte() == 1;
        this.hasFlag = parcel.readByte() == 1;
        this.hasPcr = parcel.readByte() == 1;
        this.isSpliced = parcel.readByte() == 1;
        this.pcr = parcel.readLong();
        this.adjustedPcr = parcel.readLong();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        int entryCount = parcel.readInt();
        List entries = new ArrayList(entryCount);
        for (int i = 0; i < entryCount; i++) {
            final int index = parcel.readInt();
            final long startTime = parcel.readLong();
            final long endTime = parcel.readLong();
            // The parcel stores index first, but the constructor takes startTime, endTime, index,
            // so the arguments are reordered here.
            entries.add(new IndexEntry(startTime, endTime, index));
        }
        this.entries = Collections.unmodifiableList(entries);
        this.hasDiscontinuity = parcel.readByte() == 1;
        this.timeUs = parcel.readLong();
        this.sequence = parcel.readInt();
        this.payloadSize = parcel.readInt();
        this.flags = parcel.readInt();
    }
}
