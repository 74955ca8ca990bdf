package app.stream.decode;

import app.common.MessageList;
import app.decode.DecodeEntry;

/**
 * A stream metadata entry that names its wrapped block as getRanked/getRawMetadata; as a
 * {@link DecodeEntry} it hands the raw bytes on as its data.
 */
public interface Metadata extends DecodeEntry {
    Object getRanked();

    byte[] getRawMetadata();

    @Override
    default byte[] getData() {
        return getRawMetadata();
    }

    /** The wrapped format is of the stream's own format type, not the decoder's; none is given. */
    @Override
    default app.media.format.Ranked getDescriptor() {
        return null;
    }

    @Override
    default void visit(MessageList list) {
    }
}
