/*
 * Parcelable section with no fields; writeToParcel writes nothing, so its parcel form carries no
 * data at all.
 */
package app.media.section;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.CreatorFactory;

/** Section without payload. */
public final class EmptySection extends ApiField {

    public static final Parcelable.Creator<EmptySection> CREATOR = new CreatorFactory(15);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
