package app.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/**
 * Base of a view's saved state that wraps the parent's state. {@link #superState} is written
 * first and read back first.
 */
public abstract class StateBase extends AbsSavedState {
    public final Parcelable superState;

    public StateBase(Parcelable superState) {
        // A null parent state is replaced by EMPTY_STATE, because AbsSavedState rejects null.
        super(superState == null ? AbsSavedState.EMPTY_STATE : superState);
        // The value is read back from the base class, so the field holds EMPTY_STATE rather than
        // null.
        this.superState = getSuperState();
    }

    public StateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.superState = getSuperState();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This matches what AbsSavedState(Parcel, ClassLoader) reads first. Subclass fields must
        // be written after it and read in the same order.
        dest.writeParcelable(superState, flags);
    }
}
