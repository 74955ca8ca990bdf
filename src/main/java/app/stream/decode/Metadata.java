package app.stream.decode;

import app.common.MessageList;
import app.decode.DecodeEntry;
import app.media.format.Ranked;

/**
 * A stream metadata entry that names its parts getRanked (wrapped format), getRawMetadata
 * (wrapped bytes) and fillMessage (adds what it knows to the media details); as a
 * {@link DecodeEntry} it answers through them.
 */
public interface Metadata extends DecodeEntry {
    Ranked getRanked();

    byte[] getRawMetadata();

    void fillMessage(MessageList messageBuilder);

    @Override
    default Ranked getDescriptor() {
        return getRanked();
    }

    @Override
    default byte[] getData() {
        return getRawMetadata();
    }

    @Override
    default void visit(MessageList list) {
        fillMessage(list);
    }
}
