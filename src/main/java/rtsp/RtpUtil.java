package rtsp;

/**
 * RTP helpers.
 */
public final class RtpUtil {

    private RtpUtil() {
    }

    /** The sequence number after sequenceNumber; RTP sequence numbers wrap at 65536. */
    public static int getNextSequenceNumber(int sequenceNumber) {
        return (sequenceNumber + 1) % 65536;
    }
}
