package codec;

/**
 * A sink for an encoded message: single bytes, and whole nested messages.
 */
public interface MessageWriter {
    void writeByte(int value);

    /** Writes the nested message through its own encoding. */
    default void writeMessage(VipPayPresenter message) {
        // The nested message writes into this same writer, with no framing added here.
        message.writeTo(this);
    }
}
