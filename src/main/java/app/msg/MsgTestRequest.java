package app.msg;

/** Body of the live message test request: the room and the text to send. */
public final class MsgTestRequest {
    private String liveId;
    private String msg;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public MsgTestRequest() {
    }

    /**
     * Fills both fields at once, the room first and then the text.
     */
    public MsgTestRequest(String liveId, String msg) {
        this.liveId = liveId;
        this.msg = msg;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
