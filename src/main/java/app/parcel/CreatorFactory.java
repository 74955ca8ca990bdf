/*
 * One Parcelable.Creator serving eight parcelable classes, chosen by the kind given to the
 * constructor. createFromParcel and newArray switch on the same kind constants, so each kind
 * yields objects and arrays of one class. Most kinds hand the parcel to that class's Parcel
 * constructor, while TIMESTAMP reads two longs itself and EMPTY_SECTION reads nothing. An unknown
 * kind is accepted by the constructor and only fails, with IllegalStateException, on the first
 * create or newArray call.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.section.BytesSection;
import app.media.section.EmptySection;
import app.media.section.ProgramInfo;
import app.media.section.Timestamp;
import app.model2.StringListData;
import app.model2.TextStyle;
import app.ui3.SavedState;
import pairs.StringPair;

/**
 * The Parcelable.Creator of several parcelable classes; the kind picks the class. Each class is
 * read back in the order its writeToParcel writes.
 */
public final class CreatorFactory implements Parcelable.Creator {
    /**
     * Adding a kind needs a case in both switches; a kind present in only one throws
     * IllegalStateException from the other.
     */
    public static final int BYTES_SECTION = 13;
    public static final int PROGRAM_INFO = 14;
    public static final int EMPTY_SECTION = 15;
    public static final int TIMESTAMP = 17;
    public static final int STRING_PAIR = 18;
    public static final int SAVED_STATE = 27;
    public static final int STRING_LIST_DATA = 28;
    public static final int TEXT_STYLE = 29;

    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case BYTES_SECTION:
                return new BytesSection(parcel);
            case PROGRAM_INFO:
                return new ProgramInfo(parcel);
            case EMPTY_SECTION:
                // Nothing is read from the parcel for this kind, so nothing written for it would
                // be consumed.
                return new EmptySection();
            // start is read before end, matching the write order; reading them the other way would
            // swap the two values.
            case TIMESTAMP: {
                long start = parcel.readLong();
                long end = parcel.readLong();
                return new Timestamp(start, end);
            }
            case STRING_PAIR:
                return new StringPair(parcel);
            case SAVED_STATE:
                return new SavedState(parcel);
            case STRING_LIST_DATA:
                return new StringListData(parcel);
            case TEXT_STYLE:
                return new TextStyle(parcel);
            default:
                throw new IllegalStateException("no creator for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Mirrors createFromParcel kind by kind with a typed array, for example kind 17 with size
        // 3 gives a Timestamp array of three null slots.
        switch (kind) {
            case BYTES_SECTION:
                return new BytesSection[size];
            case PROGRAM_INFO:
                return new ProgramInfo[size];
            case EMPTY_SECTION:
                return new EmptySection[size];
            case TIMESTAMP:
                return new Timestamp[size];
            case STRING_PAIR:
                return new StringPair[size];
            case SAVED_STATE:
                return new SavedState[size];
            case STRING_LIST_DATA:
                return new StringListData[size];
            case TEXT_STYLE:
                return new TextStyle[size];
            default:
                throw new IllegalStateException("no creator for kind " + kind);
        }
    }
}
