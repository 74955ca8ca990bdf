/*
 * Parcelable bundle of a popup builder's style and configuration objects, plus a position and an
 * enabled flag. writeToParcel and the Parcel constructor must handle the fields in exactly the
 * same order, since a parcel carries no field names. clickListeners is not written, so an instance
 * rebuilt from a parcel starts with both listeners null.
 */
package app.ui3;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.ButtonTheme;
import app.model2.ChartOptions;
import app.model2.ColorScheme;
import app.model2.DrawingOptions;
import app.model2.FrameConfig;
import app.model2.ImageSpec;
import app.model2.LabelStyle;
import app.model2.MarkerStyle;
import app.model2.RangeData;
import app.model2.StringListData;
import app.model2.TextStyle;

public final class SavedState implements Parcelable {
    public FrameConfig confirmListener;

    public boolean enabled;

    public RangeData clickAction;

    public StringListData state;
    public DrawingOptions submitListener;
    public ImageSpec marker;

    /**
     * Final and created with the object, so it is never null, though its two listeners may be.
     */
    public final ClickListenerPair clickListeners = new ClickListenerPair();

    public TextStyle bottomListeners;

    public MarkerStyle markerStyle;

    public TextStyle cancelListeners;

    public TextStyle topListeners;

    public ColorScheme presenter;

    public LabelStyle lengthWatcher;

    public ButtonTheme dispatchTask;

    public ChartOptions itemClickListener;

    public int position;

    @Override
    public final int describeContents() {
        // Returning 0 declares that the contents hold no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new app.parcel.CreatorFactory(27);

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        // writeParcelable records a null marker for null fields, so they read back as null.
        parcel.writeParcelable(this.dispatchTask, i2);
        parcel.writeParcelable(this.lengthWatcher, i2);
        parcel.writeParcelable(this.presenter, i2);
        parcel.writeParcelable(this.markerStyle, i2);
        parcel.writeParcelable(this.topListeners, i2);
        parcel.writeParcelable(this.bottomListeners, i2);
        parcel.writeParcelable(this.confirmListener, i2);
        parcel.writeParcelable(this.marker, i2);
        parcel.writeParcelable(this.submitListener, i2);
        parcel.writeParcelable(this.itemClickListener, i2);
        parcel.writeParcelable(this.cancelListeners, i2);
        parcel.writeInt(this.position);
        // The boolean is stored as one byte, 1 for true and 0 for false. Any non-zero byte reads
        // back as true.
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.clickAction, i2);
        parcel.writeParcelable(this.state, i2);
    }

    public SavedState() {
    }

    /**
     * Reads in the same order as writeToParcel. Adding a field to one side without the other
     * shifts every later read.
     */
    public SavedState(Parcel parcel) {
        // Each read passes the field class's own loader so the platform can instantiate that type.
        this.dispatchTask = (ButtonTheme) parcel.readParcelable(ButtonTheme.class.getClassLoader());
        this.lengthWatcher = (LabelStyle) parcel.readParcelable(LabelStyle.class.getClassLoader());
        this.presenter = (ColorScheme) parcel.readParcelable(ColorScheme.class.getClassLoader());
        this.markerStyle = (MarkerStyle) parcel.readParcelable(MarkerStyle.class.getClassLoader());
        this.topListeners = (TextStyle) parcel.readParcelable(TextStyle.class.getClassLoader());
        this.bottomListeners = (TextStyle) parcel.readParcelable(TextStyle.class.getClassLoader());
        this.confirmListener = (FrameConfig) parcel.readParcelable(FrameConfig.class.getClassLoader());
        this.marker = (ImageSpec) parcel.readParcelable(ImageSpec.class.getClassLoader());
        this.submitListener = (DrawingOptions) parcel.readParcelable(DrawingOptions.class.getClassLoader());
        this.itemClickListener = (ChartOptions) parcel.readParcelable(ChartOptions.class.getClassLoader());
        this.cancelListeners = (TextStyle) parcel.readParcelable(TextStyle.class.getClassLoader());
        this.position = parcel.readInt();
        this.enabled = parcel.readByte() != 0;
        this.clickAction = (RangeData) parcel.readParcelable(RangeData.class.getClassLoader());
        this.state = (StringListData) parcel.readParcelable(StringListData.class.getClassLoader());
    }
}
