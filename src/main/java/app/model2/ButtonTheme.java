/*
 * Holds a button's display settings as public mutable fields and moves them through an Android
 * Parcel. Both constructors start from the same defaults. The Parcel constructor then overwrites
 * every field with values read in exactly the order writeToParcel writes them, so the two methods
 * must always be changed together. Booleans travel as one byte each, 1 for true and 0 for false,
 * and instances are rebuilt through the shared ParcelFactory with selector 1.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ButtonTheme implements Parcelable {

    public int mode;
    public boolean enabled;
    public boolean animated;
    public float scale;
    public float alpha;
    /**
     * Left null by the no-arg constructor; a null array still round-trips, because
     * writeIntArray(null) is read back as null by createIntArray.
     */
    public int[] dashPattern;
    public int cornerRadius;
    public int gridSize;
    public boolean clickable;
    public float elevation;
    public int backgroundColor;
    public int strokeWidth;
    public int sortOrder;
    public int borderColor;
    public int rippleColor;
    public float rotation;
    public int lineCount;
    public int spacing;
    public boolean visibleHint;

    /**
     * Fields not set here (dashPattern, cornerRadius, gridSize, sortOrder, rotation, lineCount,
     * spacing, visibleHint) keep Java's zero, false or null.
     */
    public ButtonTheme() {
        this.mode = 0;
        this.enabled = true;
        this.animated = true;
        this.scale = 1.0f;
        this.alpha = 0.9f;
        this.clickable = true;
        this.elevation = 0.6f;
        this.backgroundColor = -460552;
        this.strokeWidth = 7;
        this.borderColor = -1;
        this.rippleColor = -1381654;
    }

    /**
     * The defaults assigned first are all replaced by parcel values below, so a parcel-built
     * object depends only on the stream and never keeps them.
     */
    public ButtonTheme(Parcel in) {
        this.mode = 0;
        this.enabled = true;
        this.animated = true;
        this.scale = 1.0f;
        this.alpha = 0.9f;
        this.clickable = true;
        this.elevation = 0.6f;
        this.backgroundColor = -460552;
        this.strokeWidth = 7;
        this.borderColor = -1;
        this.rippleColor = -1381654;
        // Reads must mirror writeToParcel field for field. Swapping two reads of the same type
        // silently swaps their values, and a type mismatch shifts every later read.
        this.mode = in.readInt();
        // Any nonzero byte reads as true; writeToParcel emits 1 for true, and 1 != 0 gives true
        // back.
        this.enabled = in.readByte() != 0;
        this.animated = in.readByte() != 0;
        this.scale = in.readFloat();
        this.alpha = in.readFloat();
        this.dashPattern = in.createIntArray();
        this.cornerRadius = in.readInt();
        this.gridSize = in.readInt();
        this.clickable = in.readByte() != 0;
        this.elevation = in.readFloat();
        this.backgroundColor = in.readInt();
        this.strokeWidth = in.readInt();
        this.sortOrder = in.readInt();
        this.borderColor = in.readInt();
        this.rippleColor = in.readInt();
        this.rotation = in.readFloat();
        this.lineCount = in.readInt();
        this.spacing = in.readInt();
        this.visibleHint = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mode);
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        dest.writeByte((byte) (this.animated ? 1 : 0));
        dest.writeFloat(this.scale);
        dest.writeFloat(this.alpha);
        dest.writeIntArray(this.dashPattern);
        dest.writeInt(this.cornerRadius);
        dest.writeInt(this.gridSize);
        dest.writeByte((byte) (this.clickable ? 1 : 0));
        dest.writeFloat(this.elevation);
        dest.writeInt(this.backgroundColor);
        dest.writeInt(this.strokeWidth);
        dest.writeInt(this.sortOrder);
        dest.writeInt(this.borderColor);
        dest.writeInt(this.rippleColor);
        dest.writeFloat(this.rotation);
        dest.writeInt(this.lineCount);
        dest.writeInt(this.spacing);
        dest.writeByte((byte) (this.visibleHint ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that the contents hold no file descriptors.
        return 0;
    }

    /**
     * Selector 1 makes ParcelFactory return ButtonTheme objects and ButtonTheme arrays.
     */
    public static final Creator<ButtonTheme> CREATOR = new ParcelFactory(1);
}
