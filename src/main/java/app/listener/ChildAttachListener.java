package app.listener;

import android.os.Parcel;
import android.os.Parcelable;

import app.stream.icy.IcyMetadata;

/**
 * Parcel creator shared by parcelable stream metadata; {@link #kind} says which type it makes
 * (26: {@link IcyMetadata}).
 */
public final class ChildAttachListener implements Parcelable.Creator<IcyMetadata> {
    public final int kind;

    public ChildAttachListener(int kind) {
        this.kind = kind;
    }

    @Override
    public IcyMetadata createFromParcel(Parcel source) {
        // Reading needs kind 26 and any other kind throws. newArray works for every kind.
        if (this.kind != 26) {
            throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
        return new IcyMetadata(source);
    }

    @Override
    public IcyMetadata[] newArray(int size) {
        return new IcyMetadata[size];
    }
}
