package rtsp;

import android.net.Uri;

/** A request sent to the RTSP server that waits for its response (matched by CSeq). */
public final class PendingRequest {
    /** The RTSP method, as RtspMessageUtil numbers them. */
    public final int method;
    /**
     * Matched against the CSeq header of the response.
     */
    public final int cseq;
    public final Uri uri;

    public PendingRequest(int method, int cseq, Uri uri) {
        this.method = method;
        this.cseq = cseq;
        this.uri = uri;
    }
}
