/*
 * A Parcelable pair of two strings, rebuilt from a Parcel through the Parcel constructor and the
 * CREATOR field that Android requires.
 */
package pairs;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.PairBase;
import app.parcel.CreatorFactory;

public final class StringPair extends PairBase {

    public static final Parcelable.Creator<StringPair> CREATOR = new CreatorFactory(18);

    public StringPair(String leftElement, String rightElement) {
        super(leftElement, rightElement);
    }

    public StringPair(Parcel i) {
        super(i);
    }

}
