/*
 * Keeps ints, two int arrays and two strings for one object and transfers them through an Android
 * Parcel. The constructor sets defaults and then replaces them with values read in writeToParcel's
 * exact order. The final fields, such as size, total, loops and label, come only from the stream.
 * ParcelFactory with selector 5 builds instances.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.net2.SoundEffects;

public final class ImageSpec implements Parcelable {

    public int index;
    public int column;
    public final int rowCount;
    public final int size;
    public int radius;
    public final int columnCount;
    public String text;
    public final int total;
    public int shade;
    public int speed;
    public final int loops;
    public final String label;
    public int[] codes;
    public int[] pairs;

    /**
     * index, codes, pairs, text, radius, shade and speed get defaults first, but each one is
     * overwritten by a later read.
     */
    public ImageSpec(Parcel in) {
        this.index = 0;
        this.codes = SoundEffects.defaultCodes;
        this.pairs = SoundEffects.defaultPairs;
        this.text = "";
        this.radius = -7368817;
        this.shade = 15;
        this.speed = 0;
        this.index = in.readInt();
        // codes and pairs are fresh arrays from the stream, or null if null was written, so they
        // no longer refer to the SoundEffects arrays.
        this.codes = in.createIntArray();
        this.pairs = in.createIntArray();
        this.size = in.readInt();
        this.column = in.readInt();
        this.rowCount = in.readInt();
        this.columnCount = in.readInt();
        // text reverts to null rather than "" when a null string was written.
        this.text = in.readString();
        this.total = in.readInt();
        this.radius = in.readInt();
        this.shade = in.readInt();
        this.speed = in.readInt();
        this.loops = in.readInt();
        // label is the last value in the stream, matching the final writeString in writeToParcel.
        this.label = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeIntArray(this.codes);
        dest.writeIntArray(this.pairs);
        dest.writeInt(this.size);
        dest.writeInt(this.column);
        dest.writeInt(this.rowCount);
        dest.writeInt(this.columnCount);
        dest.writeString(this.text);
        dest.writeInt(this.total);
        dest.writeInt(this.radius);
        dest.writeInt(this.shade);
        dest.writeInt(this.speed);
        dest.writeInt(this.loops);
        dest.writeString(this.label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Selector 5 makes ParcelFactory build ImageSpec and ImageSpec arrays.
     */
    public static final Creator<ImageSpec> CREATOR = new ParcelFactory(5);
}
