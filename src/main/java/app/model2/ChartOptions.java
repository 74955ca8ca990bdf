/*
 * Carries chart configuration, from a title and subtitle through id, color and level arrays to
 * sizes and flags, and rebuilds it from an Android Parcel. The constructor first loads defaults,
 * including arrays held by SoundEffects, then replaces each of them with parcel data. That data is
 * read in the same order writeToParcel writes it. Final fields such as width, height, depth,
 * maxValue and weight are assigned only from the parcel. ParcelFactory with selector 2 creates the
 * instances.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.net2.SoundEffects;

public final class ChartOptions implements Parcelable {

    public final String title;
    public int[] ids;
    public int kind;
    public int background;
    public int phase;
    public final int width;
    public int hours;
    public int minutes;
    public int mode;
    public final int height;
    public final int depth;
    public final boolean dirty;
    public int style;
    public final String subtitle;
    public int[] colors;
    public int seconds;
    public final int weight;
    public final boolean visibleFlag;
    public final boolean locked;
    public final int maxValue;
    public int step;
    public int[] levels;
    public int flags;

    public ChartOptions(Parcel in) {
        // Every default here is overwritten by the reads that start below. As a result, a
        // parcel-built object keeps neither these values nor a reference to the SoundEffects
        // arrays.
        this.ids = SoundEffects.defaultChartIds;
        this.kind = 77;
        this.background = -7368817;
        boolean z = true;
        this.hours = 1;
        this.minutes = -8355712;
        this.seconds = 15;
        this.mode = -16777216;
        this.phase = 0;
        this.style = 51;
        this.colors = SoundEffects.defaultColors;
        this.step = 0;
        this.levels = SoundEffects.defaultLevels;
        this.flags = -8355712;
        // The sequence interleaves arrays, ints, strings and bytes. A Parcel stores no field
        // names, so a read out of step with writeToParcel misplaces every value after it.
        this.ids = in.createIntArray();
        this.kind = in.readInt();
        this.title = in.readString();
        this.background = in.readInt();
        this.width = in.readInt();
        this.hours = in.readInt();
        this.minutes = in.readInt();
        this.height = in.readInt();
        this.depth = in.readInt();
        this.seconds = in.readInt();
        this.mode = in.readInt();
        this.phase = in.readInt();
        this.style = in.readInt();
        this.subtitle = in.readString();
        this.colors = in.createIntArray();
        this.step = in.readInt();
        this.maxValue = in.readInt();
        this.levels = in.createIntArray();
        this.flags = in.readInt();
        this.visibleFlag = in.readByte() != 0;
        this.locked = in.readByte() != 0;
        // z is always true here, so this is the same test as the two lines above: a byte of 0
        // gives false and anything else gives true.
        this.dirty = in.readByte() == 0 ? false : z;
        this.weight = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(this.ids);
        dest.writeInt(this.kind);
        dest.writeString(this.title);
        dest.writeInt(this.background);
        dest.writeInt(this.width);
        dest.writeInt(this.hours);
        dest.writeInt(this.minutes);
        dest.writeInt(this.height);
        dest.writeInt(this.depth);
        dest.writeInt(this.seconds);
        dest.writeInt(this.mode);
        dest.writeInt(this.phase);
        dest.writeInt(this.style);
        dest.writeString(this.subtitle);
        dest.writeIntArray(this.colors);
        dest.writeInt(this.step);
        dest.writeInt(this.maxValue);
        dest.writeIntArray(this.levels);
        // The this. prefix is required, because the bare name flags would be the method's
        // parameter.
        dest.writeInt(this.flags);
        dest.writeByte((byte) (this.visibleFlag ? 1 : 0));
        dest.writeByte((byte) (this.locked ? 1 : 0));
        dest.writeByte((byte) (this.dirty ? 1 : 0));
        dest.writeInt(this.weight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Selector 2 makes ParcelFactory build ChartOptions and ChartOptions arrays.
     */
    public static final Creator<ChartOptions> CREATOR = new ParcelFactory(2);
}
