/*
 * Rebuilds parcelled saved states for one kind given at construction. Only kind 13 produces an
 * IndexedSavedState; any other kind throws when read.
 */
package app.ui.click;

import android.os.Parcel;
import android.os.Parcelable;

import app.pager2.IndexedSavedState;

/**
 * Parcel creator of saved view states; {@link #kind} says which (13: {@link IndexedSavedState}).
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<IndexedSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public IndexedSavedState createFromParcel(Parcel source, ClassLoader loader) {
        if (this.kind != 13) {
            throw new IllegalStateException("No saved state of kind " + this.kind);
        }
        return new IndexedSavedState(source, loader);
    }

    @Override
    public IndexedSavedState createFromParcel(Parcel source) {
        // The one-argument form reuses the two-argument path with a null class loader, so the kind
        // check applies to both.
        return createFromParcel(source, null);
    }

    @Override
    public IndexedSavedState[] newArray(int size) {
        // Array creation does not check the kind.
        return new IndexedSavedState[size];
    }
}
