/*
 * Describes a named label with an int array, sizes, colors, flags and an enabled switch, and
 * carries it across an Android Parcel. The constructor reads fields in exactly the order
 * writeToParcel writes them. ParcelFactory with selector 8 creates instances.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.net2.SoundEffects;

public final class LabelStyle implements Parcelable {

    public final String name;
    public int[] values;
    public int offset;
    public int size;
    public int fillColor;
    public final int angle;
    public int stroke;
    public int flags;
    public final int count;
    public final boolean enabled;

    /**
     * The six defaults assigned first are all replaced by the reads below; name, angle, count and
     * enabled are final and come only from the parcel.
     */
    public LabelStyle(Parcel in) {
        this.values = SoundEffects.defaultValues;
        this.offset = 0;
        this.size = 16;
        this.fillColor = -16777216;
        this.stroke = 17;
        this.flags = 0;
        // The string comes before the array in the stream, so writeToParcel must keep writing name
        // first.
        this.name = in.readString();
        this.values = in.createIntArray();
        this.offset = in.readInt();
        this.size = in.readInt();
        this.fillColor = in.readInt();
        this.angle = in.readInt();
        this.stroke = in.readInt();
        this.flags = in.readInt();
        this.count = in.readInt();
        // Any nonzero byte gives true; writeToParcel writes 1 or 0.
        this.enabled = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeIntArray(this.values);
        dest.writeInt(this.offset);
        dest.writeInt(this.size);
        dest.writeInt(this.fillColor);
        dest.writeInt(this.angle);
        dest.writeInt(this.stroke);
        dest.writeInt(this.flags);
        dest.writeInt(this.count);
        dest.writeByte((byte) (this.enabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Selector 8 makes ParcelFactory build LabelStyle and LabelStyle arrays.
     */
    public static final Creator<LabelStyle> CREATOR = new ParcelFactory(8);
}
