/*
 * Holds text styling and a pair of long time values, and marshals them through an Android Parcel.
 * The no-arg constructor keeps the defaults. The Parcel constructor replaces every field with
 * values read in the same order writeToParcel writes them, so both methods must change together.
 * Its CREATOR comes from CreatorFactory with selector 29.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.CreatorFactory;

public final class TextStyle implements Parcelable {

    public int alignment;
    /**
     * This initializer runs before either constructor body. As a result, the no-arg constructor
     * keeps this color, while the Parcel constructor overwrites it.
     */
    public int color = -16745729;
    public int borderWidth;
    public int lineSpacing;
    public int shadowColor;
    public int textSize;
    public String label;
    public boolean bold;
    public int gravity;
    public int maxLines;
    public long startTime;
    public long endTime;
    public String tag;

    /**
     * Fields not set here or by an initializer (alignment, textSize, label, bold, maxLines,
     * startTime, endTime, tag) stay zero, false or null.
     */
    public TextStyle() {
        this.borderWidth = 16;
        this.lineSpacing = 46;
        this.shadowColor = -7762549;
        this.gravity = 0;
    }

    public TextStyle(Parcel in) {
        // These four defaults are each overwritten by a read below.
        this.borderWidth = 16;
        this.lineSpacing = 46;
        this.shadowColor = -7762549;
        this.gravity = 0;
        this.alignment = in.readInt();
        this.color = in.readInt();
        this.borderWidth = in.readInt();
        this.lineSpacing = in.readInt();
        this.textSize = in.readInt();
        this.label = in.readString();
        this.bold = in.readByte() != 0;
        this.shadowColor = in.readInt();
        this.maxLines = in.readInt();
        this.gravity = in.readInt();
        // The two longs are read with readLong to match writeLong; reading them as ints would
        // split each value and shift the tag string.
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.tag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.alignment);
        dest.writeInt(this.color);
        dest.writeInt(this.borderWidth);
        dest.writeInt(this.lineSpacing);
        dest.writeInt(this.textSize);
        dest.writeString(this.label);
        dest.writeByte((byte) (this.bold ? 1 : 0));
        dest.writeInt(this.shadowColor);
        dest.writeInt(this.maxLines);
        dest.writeInt(this.gravity);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Selector 29 is passed to CreatorFactory to build TextStyle objects.
     */
    public static final Creator<TextStyle> CREATOR = new CreatorFactory(29);
}
