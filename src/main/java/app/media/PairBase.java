/*
 * A parcelable pair of two strings. The parcel constructor reads them back in the order
 * writeToParcel writes them. Equality needs the same runtime class and equal fields, with null
 * equal only to null, and hashCode combines the same two fields.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable pair of strings; the parcel holds first, then second. */
public abstract class PairBase implements Parcelable {
    public final String first;
    public final String second;

    public PairBase(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The read order must match writeToParcel; if the two orders differ, first and second come
     * back swapped.
     */
    public PairBase(Parcel in) {
        this.first = in.readString();
        this.second = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means two different subclasses holding the same strings are never
        // equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PairBase other = (PairBase) o;
        return (first == null ? other.first == null : first.equals(other.first))
                && (second == null ? other.second == null : second.equals(other.second));
    }

    @Override
    public int hashCode() {
        // Equal pairs give equal hashes; for example, a null first and "a" second hash to
        // "a".hashCode().
        return 31 * (first != null ? first.hashCode() : 0) + (second != null ? second.hashCode() : 0);
    }

    @Override
    public String toString() {
        // A null field prints as "null", for example "k=null".
        return first + "=" + second;
    }
}
