package report;

/**
 * Told whether the device report reached the server.
 */
public interface DeviceReportHandler {
    /**
     * A ReportObserver calls this at most once.
     */
    void onReported(boolean success);
}
