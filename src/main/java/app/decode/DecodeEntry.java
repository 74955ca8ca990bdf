package app.decode;

import android.os.Parcelable;

import app.common.MessageList;
import app.media.format.Ranked;

/** One decoded metadata entry (a section, an ICY block, an application entry...). */
public interface DecodeEntry extends Parcelable {

    /** Adds what this entry knows to the given media details; most entries add nothing. */
    void visit(MessageList list);

    /** Raw bytes of a wrapped metadata block, or null when the entry wraps none. */
    byte[] getData();

    /** Format of the wrapped metadata block, or null when the entry wraps none. */
    Ranked getDescriptor();
}
