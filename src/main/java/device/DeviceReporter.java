package device;

import android.content.Context;

import app.model.DeviceInfoRequest;
import report.DeviceReportHandler;

/**
 * State of the one-time device report sent at start-up: the activity it is made from, the install
 * channel, the request being filled in, and who hears the outcome.
 */
public final class DeviceReporter {
    public static Context context;
    public static String channel;
    /**
     * Created eagerly, so it is non-null before init; each init replaces it with a fresh request.
     */
    public static DeviceInfoRequest deviceInfo = new DeviceInfoRequest();
    public static DeviceReportHandler handler;

    private DeviceReporter() {
    }

    public static void init(Context activityContext, String installChannel, DeviceReportHandler reportHandler) {
        // The activity stays referenced by this static field until init is called again.
        context = activityContext;
        channel = installChannel;
        handler = reportHandler;
        deviceInfo = new DeviceInfoRequest();
    }
}
