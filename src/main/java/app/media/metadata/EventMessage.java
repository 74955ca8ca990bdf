/*
 * An immutable emsg value. equals compares all five fields, with the payload compared byte by
 * byte, and hashCode folds in the same five fields, so equal messages hash alike. scheme must be
 * non-null, because equals and hashCode call methods on it.
 */
package app.media.metadata;

import java.util.Arrays;

/** An in-band event message (emsg box): scheme, value, duration in ms, id and payload. */
public final class EventMessage {
    public final String scheme;
    public final String value;
    public final long duration;
    public final long eventId;
    public final byte[] messageData;

    public EventMessage(String scheme, String value, long duration, long eventId, byte[] messageData) {
        this.scheme = scheme;
        this.value = value;
        this.duration = duration;
        this.eventId = eventId;
        this.messageData = messageData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof accepts only other EventMessage objects.
        if (!(o instanceof EventMessage)) {
            return false;
        }
        EventMessage other = (EventMessage) o;
        // Arrays.equals compares payload contents rather than array identity, and two null
        // payloads count as equal.
        return duration == other.duration && eventId == other.eventId
                && scheme.equals(other.scheme)
                && (value == null ? other.value == null : value.equals(other.value))
                && Arrays.equals(messageData, other.messageData);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + scheme.hashCode();
        result = 31 * result + (value != null ? value.hashCode() : 0);
        // This folds the 64-bit value into 32 bits by XORing its high and low halves; for example,
        // a duration of 1 contributes 1.
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + (int) (eventId ^ (eventId >>> 32));
        result = 31 * result + Arrays.hashCode(messageData);
        return result;
    }

    @Override
    public String toString() {
        // messageData is left out of the string.
        return "EMSG: scheme=" + scheme + ", id=" + eventId + ", durationMs=" + duration + ", value=" + value;
    }
}
