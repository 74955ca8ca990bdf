/*
 * One splice event that is written to and read back from a parcel. PacketList calls the
 * package-private constructor and writeToParcel for each event. Both walk the fields in the same
 * order. Each boolean takes one byte, and the entries go as a count followed by (index, time)
 * pairs.
 */
package app.media.section;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One scheduled splice event of a {@link PacketList}. */
public final class PacketEntry {
    public final long entryId;
    public final boolean isSkipped;
    public final boolean hasFlag;
    public final boolean hasPcr;
    /** RecordEntry items (component index and time), empty when hasPcr. */
    public final List entries;
    /** UTC splice time, or the unset value. */
    public final long pcr;
    public final boolean hasDiscontinuity;
    /** Break duration in microseconds, or the unset value. */
    public final long timeUs;
    public final int sequence;
    public final int payloadSize;
    public final int flags;

    public PacketEntry(long entryId, boolean isSkipped, boolean hasFlag, boolean hasPcr, List entries,
            long pcr, boolean hasDiscontinuity, long timeUs, int sequence, int payloadSize, int flags) {
        this.entryId = entryId;
        this.isSkipped = isSkipped;
        this.hasFlag = hasFlag;
        this.hasPcr = hasPcr;
        // Callers of entries get a read-only view and cannot add or remove items through it.
        this.entries = Collections.unmodifiableList(entries);
        this.pcr = pcr;
        this.hasDiscontinuity = hasDiscontinuity;
        this.timeUs = timeUs;
        this.sequence = sequence;
        this.payloadSize = payloadSize;
        this.flags = flags;
    }

    PacketEntry(Parcel in) {
        entryId = in.readLong();
        // Any byte other than 1 reads as false; writeToParcel only ever writes 0 or 1.
        isSkipped = in.readByte() == 1;
        hasFlag = in.readByte() == 1;
        hasPcr = in.readByte() == 1;
        // The count must equal the number of pairs that follow; writeToParcel writes it as
        // entries.size().
        int count = in.readInt();
        List list = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            // Each pair is an int index followed by a long time, the order writeToParcel uses.
            list.add(new RecordEntry(in.readInt(), in.readLong()));
        }
        entries = Collections.unmodifiableList(list);
        pcr = in.readLong();
        hasDiscontinuity = in.readByte() == 1;
        timeUs = in.readLong();
        sequence = in.readInt();
        payloadSize = in.readInt();
        flags = in.readInt();
    }

    /**
     * This writes neither a count nor flags of its own. If any field leaves the constructor's
     * order, every later field is read from the wrong bytes.
     */
    void writeToParcel(Parcel dest) {
        dest.writeLong(entryId);
        dest.writeByte((byte) (isSkipped ? 1 : 0));
        dest.writeByte((byte) (hasFlag ? 1 : 0));
        dest.writeByte((byte) (hasPcr ? 1 : 0));
        dest.writeInt(entries.size());
        for (Object o : entries) {
            // entries must hold only RecordEntry items, or this cast throws ClassCastException.
            RecordEntry entry = (RecordEntry) o;
            dest.writeInt(entry.index);
            dest.writeLong(entry.time);
        }
        dest.writeLong(pcr);
        dest.writeByte((byte) (hasDiscontinuity ? 1 : 0));
        dest.writeLong(timeUs);
        dest.writeInt(sequence);
        dest.writeInt(payloadSize);
        dest.writeInt(flags);
    }
}
