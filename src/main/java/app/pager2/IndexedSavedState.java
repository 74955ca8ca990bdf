/*
 * Saved view state that adds a selected index to the parent state; CREATOR, a SavedStateCreator of
 * kind 13, rebuilds it from a Parcel.
 */
package app.pager2;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.ui.click.SavedStateCreator;

import app.state.StateBase;

public final class IndexedSavedState extends StateBase {
    public static final Parcelable.Creator<IndexedSavedState> CREATOR = new SavedStateCreator(13);
    public final int selectedIndex;

    public IndexedSavedState(AbsSavedState superState, int selectedIndex2) {
        super(superState);
        this.selectedIndex = selectedIndex2;
    }

    public IndexedSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.selectedIndex = source.readInt();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order matters: parent state first and the index last, to match the constructor,
        // which reads the int after super(source, loader).
        dest.writeParcelable(superState, flags);
        dest.writeInt(this.selectedIndex);
    }
}
