package response;

import app.model6.BaseResponse;

/**
 * Reply of the device-describe call made at dispatch; code and msg come from BaseResponse.
 */
public class DescribeResponse extends BaseResponse {
    /** RTSP status code of the DESCRIBE reply. */
    public int status;
    /** Method the reply answers (the parser's method code). */
    public int method;
    /** Parsed SDP body. */
    public rtsp.SessionDescription sessionDescription;

    /**
     * Leaves status and method at 0 and sessionDescription null.
     */
    public DescribeResponse() {
    }

    /**
     * Stores the values as given. Nothing is checked.
     */
    public DescribeResponse(int status, int method, rtsp.SessionDescription sessionDescription) {
        this.status = status;
        this.method = method;
        this.sessionDescription = sessionDescription;
    }
}
