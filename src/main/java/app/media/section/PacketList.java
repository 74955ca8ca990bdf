/*
 * A splice schedule command holding PacketEntry events. writeToParcel writes the event count, then
 * each event. CREATOR reads the count back and rebuilds that many events through the PacketEntry
 * parcel constructor.
 */
package app.media.section;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A splice schedule section: the list of scheduled events. */
public final class PacketList extends ApiField {
    public static final Parcelable.Creator<PacketList> CREATOR = new Parcelable.Creator<PacketList>() {
        @Override
        public PacketList createFromParcel(Parcel in) {
            // The count is read first and then that many entries, matching writeToParcel.
            int count = in.readInt();
            List<PacketEntry> entries = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                entries.add(new PacketEntry(in));
            }
            return new PacketList(entries);
        }

        @Override
        public PacketList[] newArray(int size) {
            return new PacketList[size];
        }
    };

    /** PacketEntry items, in the order they were read. */
    public final List entries;

    public PacketList(List entries) {
        // The list must hold only PacketEntry items, because writeToParcel casts each one.
        this.entries = Collections.unmodifiableList(entries);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count comes first so that createFromParcel knows how many entries to read.
        dest.writeInt(entries.size());
        for (Object entry : entries) {
            ((PacketEntry) entry).writeToParcel(dest);
        }
    }
}
