/*
 * Holds an int array, a String array and a flag, all final and set only from an Android Parcel.
 * They are read in writeToParcel's order, and either array comes back null if null was written.
 * Its CREATOR comes from CreatorFactory with selector 28.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.CreatorFactory;

public final class StringListData implements Parcelable {

    public final int[] numbers;
    public final String[] labels;
    public final boolean enabled;

    public StringListData(Parcel in) {
        this.numbers = in.createIntArray();
        this.labels = in.createStringArray();
        this.enabled = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(this.numbers);
        dest.writeStringArray(this.labels);
        dest.writeByte((byte) (this.enabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StringListData> CREATOR = new CreatorFactory(28);
}
