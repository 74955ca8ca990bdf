/*
 * Records range bounds, an index array and a few ints, and copies them to and from an Android
 * Parcel. The constructor reads in writeToParcel's order, and ParcelFactory with selector 0
 * creates instances.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class RangeData implements Parcelable {

    public final int start;
    public final int end;
    public final int[] indices;
    public int span;
    public final int first;
    public final int last;
    public int extra;

    /**
     * span and extra get defaults of 353 and -1, which the reads below overwrite. The other fields
     * are final and come only from the parcel.
     */
    public RangeData(Parcel in) {
        this.span = 353;
        this.extra = -1;
        this.start = in.readInt();
        this.end = in.readInt();
        // The array sits between end and span in the stream, so both methods must keep it there.
        this.indices = in.createIntArray();
        this.span = in.readInt();
        this.first = in.readInt();
        this.last = in.readInt();
        this.extra = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.start);
        dest.writeInt(this.end);
        dest.writeIntArray(this.indices);
        dest.writeInt(this.span);
        dest.writeInt(this.first);
        dest.writeInt(this.last);
        dest.writeInt(this.extra);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Selector 0 makes ParcelFactory build RangeData and RangeData arrays.
     */
    public static final Creator<RangeData> CREATOR = new ParcelFactory(0);
}
