/*
 * Serves as one Parcelable.Creator shared by several model classes. Each class's CREATOR passes a
 * different selector, and that selector picks the constructor and array type to use.
 * createFromParcel and newArray switch on the same value, so a new model type must be added to
 * both switches under one number.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelFactory implements Parcelable.Creator {
    // Selects which model type this shared creator builds.
    public final int kind;

    /**
     * Any int is accepted; 0 through 8 pick a class in this package, and every other value takes
     * the default branches.
     */
    public ParcelFactory(int i) {
        this.kind = i;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 0:
                return new RangeData(source);
            case 1:
                return new ButtonTheme(source);
            case 2:
                return new ChartOptions(source);
            case 3:
                return new FrameConfig(source);
            case 4:
                return new DrawingOptions(source);
            case 5:
                return new ImageSpec(source);
            case 6:
                return new ColorScheme(source);
            case 7:
                return new MarkerStyle(source);
            case 8:
                return new LabelStyle(source);
            default:
                // Unmatched selectors fall through to the GIF library's GifAnimationMetaData
                // creator.
                return pl.droidsonroids.gif.GifAnimationMetaData.CREATOR.createFromParcel(source);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new RangeData[size];
            case 1:
                return new ButtonTheme[size];
            case 2:
                return new ChartOptions[size];
            case 3:
                return new FrameConfig[size];
            case 4:
                return new DrawingOptions[size];
            case 5:
                return new ImageSpec[size];
            case 6:
                return new ColorScheme[size];
            case 7:
                return new MarkerStyle[size];
            case 8:
                return new LabelStyle[size];
            default:
                return new pl.droidsonroids.gif.GifAnimationMetaData[size];
        }
    }
}
