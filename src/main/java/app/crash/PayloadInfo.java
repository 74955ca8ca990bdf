package app.crash;

/** The app and notifier facts sent with a session payload. */
public final class PayloadInfo {
    public final String name;
    public final String version;
    public final String type;
    public final String kind;
    public final String releaseStage;
    public final String callbackType;
    public final String callbackMethod;
    public final Integer callbackId;

    public PayloadInfo(String name, String version, String type, String kind, String releaseStage,
                       String callbackType, String callbackMethod, Integer callbackId) {
        this.name = name;
        this.version = version;
        this.type = type;
        this.kind = kind;
        this.releaseStage = releaseStage;
        this.callbackType = callbackType;
        this.callbackMethod = callbackMethod;
        this.callbackId = callbackId;
    }
}
