package app.media.section;

import app.common.MessageList;
import app.decode.DecodeEntry;
import app.media.format.Ranked;

/** Base of the decoded section commands: parcelable entries that wrap no other metadata. */
public abstract class ApiField implements DecodeEntry {

    @Override
    public void visit(MessageList list) {
        // A section command adds nothing to the media details.
    }

    @Override
    public byte[] getData() {
        // A section command carries no raw metadata bytes and no format, so both are null.
        return null;
    }

    @Override
    public Ranked getDescriptor() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** A command that wraps nothing has nothing to write; commands with fields override this. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // no fields: the parcel gets nothing
    }

    @Override
    public String toString() {
        // Uses the runtime subclass name, so each command type prints differently.
        return "SCTE-35 splice command: type=" + getClass().getSimpleName();
    }
}
