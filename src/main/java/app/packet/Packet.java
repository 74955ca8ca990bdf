package app.packet;

/** A small data packet; {@link #getType()} is the fixed four-character tag of its kind. */
public interface Packet {
    /**
     * The same value for every packet of one kind, so kinds are told apart by comparing it.
     */
    int getType();
}
