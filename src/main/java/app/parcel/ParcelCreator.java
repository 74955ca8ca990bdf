package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ait.AitEntry;

/**
 * Parcelable.Creator of metadata entries; kind 21 reads an {@link AitEntry} (URL, then control
 * code, as its writeToParcel writes them).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public static final int AIT_ENTRY = 21;

    public final int kind;

    public ParcelCreator(int kind) {
        // Only kind 21 exists, so any other kind fails at construction rather than when a parcel
        // is read.
        if (kind != AIT_ENTRY) {
            throw new IllegalArgumentException("no creator for kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // URL first, then the control code; the AitEntry constructor takes them in the opposite
        // order.
        String url = parcel.readString();
        int controlCode = parcel.readInt();
        return new AitEntry(controlCode, url);
    }

    @Override
    public Object[] newArray(int size) {
        return new AitEntry[size];
    }
}
