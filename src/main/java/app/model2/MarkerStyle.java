/*
 * Holds marker settings, an int array, a tag string and several ints, and moves them through an
 * Android Parcel. Both constructors apply the same defaults. The Parcel constructor then replaces
 * every field with stream values in writeToParcel's order. ParcelFactory with selector 7 creates
 * parcel instances.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.net2.SoundEffects;

public final class MarkerStyle implements Parcelable {

    public int[] data;
    public String tag;
    public int code;
    public int pad;
    public int width;
    public int lineHeight;
    public int gravity;
    public int gapSize;

    /**
     * data refers to the same array object as SoundEffects.defaultData, not a copy, so changing
     * its elements changes that array for every holder. pad keeps Java's zero.
     */
    public MarkerStyle() {
        this.data = SoundEffects.defaultData;
        this.tag = "";
        this.code = 105;
        this.width = -7368817;
        this.lineHeight = 16;
        this.gravity = 17;
        this.gapSize = 0;
    }

    /**
     * Every default set first is overwritten below, so the object holds only parcel data and no
     * longer refers to SoundEffects.defaultData.
     */
    public MarkerStyle(Parcel in) {
        this.data = SoundEffects.defaultData;
        this.tag = "";
        this.code = 105;
        this.width = -7368817;
        this.lineHeight = 16;
        this.gravity = 17;
        this.gapSize = 0;
        this.data = in.createIntArray();
        this.tag = in.readString();
        this.code = in.readInt();
        // pad has no default and is read between code and width, as writeToParcel writes it.
        this.pad = in.readInt();
        this.width = in.readInt();
        this.lineHeight = in.readInt();
        this.gravity = in.readInt();
        this.gapSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(this.data);
        dest.writeString(this.tag);
        dest.writeInt(this.code);
        dest.writeInt(this.pad);
        dest.writeInt(this.width);
        dest.writeInt(this.lineHeight);
        dest.writeInt(this.gravity);
        dest.writeInt(this.gapSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Selector 7 makes ParcelFactory build MarkerStyle and MarkerStyle arrays.
     */
    public static final Creator<MarkerStyle> CREATOR = new ParcelFactory(7);
}
