/*
 * Holds int layout values and a ticks array that are marshalled through an Android Parcel. The
 * constructor reads them in the same order writeToParcel writes them, and ParcelFactory with
 * selector 3 creates instances.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.style.BorderStyle;

public final class FrameConfig implements Parcelable {

    public int left;
    public final int span;
    public final int[] ticks;
    public int top;
    public int right;
    public final int mode;
    public int gap;
    public int bottom;
    public int radius;
    public BorderStyle border;
    public int shade;

    /**
     * The seven defaults assigned first are each overwritten by a read below; span, ticks and mode
     * are final and come only from the parcel.
     */
    public FrameConfig(Parcel in) {
        this.left = 46;
        this.top = 1;
        this.right = -7368817;
        this.bottom = 16;
        this.gap = 1;
        this.radius = 6;
        this.shade = 0;
        this.left = in.readInt();
        this.top = in.readInt();
        // ticks sits between top and span in the stream. Moving it in either method alone
        // misaligns every int that follows.
        this.ticks = in.createIntArray();
        this.span = in.readInt();
        this.right = in.readInt();
        this.bottom = in.readInt();
        this.mode = in.readInt();
        this.gap = in.readInt();
        this.radius = in.readInt();
        this.shade = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.left);
        dest.writeInt(this.top);
        dest.writeIntArray(this.ticks);
        dest.writeInt(this.span);
        dest.writeInt(this.right);
        dest.writeInt(this.bottom);
        dest.writeInt(this.mode);
        dest.writeInt(this.gap);
        dest.writeInt(this.radius);
        dest.writeInt(this.shade);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Selector 3 makes ParcelFactory build FrameConfig and FrameConfig arrays.
     */
    public static final Creator<FrameConfig> CREATOR = new ParcelFactory(3);
}
