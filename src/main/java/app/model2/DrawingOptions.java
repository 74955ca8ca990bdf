/*
 * Bundles three int arrays, three strings, two flags and several ints into one object that crosses
 * an Android Parcel. The constructor loads defaults and then reads every field in the exact order
 * writeToParcel writes it. Because of that order, the two methods form one contract. ParcelFactory
 * with selector 4 produces instances.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.net2.SoundEffects;

public final class DrawingOptions implements Parcelable {

    public int begin;
    public int end;
    public String note;
    public final boolean hidden;
    public final int[] gauges;
    public int level;
    public int weight;
    public final String caption;
    public final int rank;
    public final boolean locked;
    public final int count;
    public final String title;
    public int priority;
    public int[] ranges;
    public final int[] ticks;

    /**
     * Defaults such as begin and end of 61 and the SoundEffects ranges array are all replaced by
     * the reads below, so they never survive parcel construction.
     */
    public DrawingOptions(Parcel in) {
        this.begin = 61;
        this.end = 61;
        this.note = "";
        this.level = -7368817;
        this.weight = 15;
        this.priority = 0;
        this.ranges = SoundEffects.defaultRanges;
        // The three arrays come first (ticks, gauges, ranges), matching the first three
        // writeIntArray calls; each comes back null if null was written.
        this.ticks = in.createIntArray();
        this.gauges = in.createIntArray();
        this.ranges = in.createIntArray();
        this.begin = in.readInt();
        this.end = in.readInt();
        this.count = in.readInt();
        this.title = in.readString();
        this.caption = in.readString();
        this.hidden = in.readByte() != 0;
        this.locked = in.readByte() != 0;
        // note starts as an empty string but becomes null here if null was written, because
        // readString returns null for a written null.
        this.note = in.readString();
        this.rank = in.readInt();
        this.level = in.readInt();
        this.weight = in.readInt();
        this.priority = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(this.ticks);
        dest.writeIntArray(this.gauges);
        dest.writeIntArray(this.ranges);
        dest.writeInt(this.begin);
        dest.writeInt(this.end);
        dest.writeInt(this.count);
        dest.writeString(this.title);
        dest.writeString(this.caption);
        dest.writeByte((byte) (this.hidden ? 1 : 0));
        dest.writeByte((byte) (this.locked ? 1 : 0));
        dest.writeString(this.note);
        dest.writeInt(this.rank);
        dest.writeInt(this.level);
        dest.writeInt(this.weight);
        dest.writeInt(this.priority);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Selector 4 makes ParcelFactory build DrawingOptions and DrawingOptions arrays.
     */
    public static final Creator<DrawingOptions> CREATOR = new ParcelFactory(4);
}
