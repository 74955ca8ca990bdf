package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

import app.common.MessageList;
import app.decode.DecodeEntry;
import app.media.format.Ranked;

/**
 * An in-band event message: the scheme that names its kind, a value, its duration and id, and the
 * message bytes. ID3 and SCTE-35 schemes wrap a metadata block of their own in the bytes.
 */
public final class DataEntry implements DecodeEntry {
    private static final String ID3_SCHEME_ID_AOM = "https://aomedia.org/emsg/ID3";
    private static final String ID3_SCHEME_ID_APPLE = "https://developer.apple.com/streaming/emsg-id3";
    private static final String SCTE35_SCHEME_ID = "urn:scte:scte35:2014:bin";

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * garbles every field after the change.
     */
    public static final Parcelable.Creator<DataEntry> CREATOR = new Parcelable.Creator<DataEntry>() {
        @Override
        public DataEntry createFromParcel(Parcel in) {
            return new DataEntry(in.readString(), in.readString(), in.readLong(), in.readLong(),
                    in.createByteArray());
        }

        @Override
        public DataEntry[] newArray(int size) {
            return new DataEntry[size];
        }
    };

    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    /**
     * The byte array is stored as given, not copied. Later changes to it show up in getData,
     * equals and hashCode.
     */
    public DataEntry(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
    }

    /** True when the message bytes are an ID3 or SCTE-35 block. */
    public boolean wrapsMetadata() {
        // Exact, case-sensitive matches. A null scheme matches none, because the constants are the
        // receivers.
        return ID3_SCHEME_ID_AOM.equals(schemeIdUri) || ID3_SCHEME_ID_APPLE.equals(schemeIdUri)
                || SCTE35_SCHEME_ID.equals(schemeIdUri);
    }

    /**
     * An event message adds nothing to the media details.
     */
    @Override
    public void visit(MessageList list) {
    }

    /** The wrapped block's bytes, or null when the message wraps none. */
    @Override
    public byte[] getData() {
        // Returns the stored array itself, so callers share it with this entry.
        return wrapsMetadata() ? messageData : null;
    }

    /** The block's format is left to the decoder that reads the scheme; none is given here. */
    @Override
    public Ranked getDescriptor() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeIdUri);
        dest.writeString(value);
        dest.writeLong(durationMs);
        dest.writeLong(id);
        dest.writeByteArray(messageData);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        DataEntry that = (DataEntry) other;
        // Bytes are compared by content, matching Arrays.hashCode below, so equal entries hash
        // alike.
        return durationMs == that.durationMs && id == that.id
                && Objects.equals(schemeIdUri, that.schemeIdUri) && Objects.equals(value, that.value)
                && Arrays.equals(messageData, that.messageData);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (schemeIdUri != null ? schemeIdUri.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        // Folds 64 bits into 32 the way Long.hashCode does, by XORing the high half into the low
        // half.
        result = 31 * result + (int) (durationMs ^ (durationMs >>> 32));
        result = 31 * result + (int) (id ^ (id >>> 32));
        result = 31 * result + Arrays.hashCode(messageData);
        return result;
    }

    @Override
    public String toString() {
        // The message bytes are left out of the text.
        return "EMSG: scheme=" + schemeIdUri + ", id=" + id + ", durationMs=" + durationMs + ", value=" + value;
    }
}
