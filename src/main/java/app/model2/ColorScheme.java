/*
 * Stores a title, an id array, several int values and a visibility flag, and copies them to and
 * from an Android Parcel. The constructor reads fields in the same order writeToParcel writes
 * them, and ParcelFactory with selector 6 builds the instances.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.net2.SoundEffects;

public final class ColorScheme implements Parcelable {

    public final String title;
    public int[] ids;
    public final int columns;
    public int gap;
    public int height;
    public final int rows;
    public int padding;
    public int margin;
    public final boolean visible;

    /**
     * title, columns, rows and visible are final, so they are set only here. The other fields
     * start at defaults that the reads below all replace.
     */
    public ColorScheme(Parcel in) {
        this.gap = 14;
        this.height = -1627389952;
        this.padding = 17;
        this.margin = 0;
        this.ids = SoundEffects.defaultIds;
        this.title = in.readString();
        this.ids = in.createIntArray();
        this.columns = in.readInt();
        this.gap = in.readInt();
        this.height = in.readInt();
        this.rows = in.readInt();
        this.padding = in.readInt();
        this.margin = in.readInt();
        this.visible = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeIntArray(this.ids);
        dest.writeInt(this.columns);
        dest.writeInt(this.gap);
        dest.writeInt(this.height);
        dest.writeInt(this.rows);
        dest.writeInt(this.padding);
        dest.writeInt(this.margin);
        // Written as one byte, 1 or 0; the constructor treats any nonzero byte as true.
        dest.writeByte((byte) (this.visible ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ColorScheme> CREATOR = new ParcelFactory(6);
}
