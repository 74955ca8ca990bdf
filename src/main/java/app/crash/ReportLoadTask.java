/*
 * Loads one stored crash report file when run as a Callable. It reads the report with the store's
 * device id, merges it, and applies the result back to the store. Failures are logged when an
 * error logger exists. The path is returned whether or not loading succeeded.
 */
package app.crash;

import java.io.File;
import java.util.concurrent.Callable;

import kotlin.collections.SetsKt;

public final class ReportLoadTask implements Callable {

    public final CrashConfig store;
    public final String path;

    @Override
    public final Object call() {
        String filePath;
        File file = new File(filePath = this.path);
        CrashConfig store = this.store;
        store.getClass();
        try {
            store.applyReport(file, store.mergeReport(file, CrashReports.reader.read(file, store.deviceId).report));
        } catch (Exception e) {
            ErrorLogger errorLogger = store.errorLogger;
            if (errorLogger != null) {
                ((ErrorHandler) errorLogger).logError(e, file, "Crash Report Deserialization");
            }
            // The report could not be read, so its file is discarded
            store.remove(SetsKt.setOf(file));
        }
        return filePath;
    }

    public ReportLoadTask(CrashConfig store, String path) {
        this.store = store;
        this.path = path;
    }
}
