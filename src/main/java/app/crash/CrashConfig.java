package app.crash;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The crash reports read back from disk, by file, for the device they were written on. A report
 * read again for the same file is merged over the one already held.
 */
public final class CrashConfig {
    public final String deviceId;
    public ErrorLogger errorLogger;
    public final Map<Object, Object> reports = new ConcurrentHashMap<>();

    public CrashConfig(String deviceId, ErrorLogger errorLogger) {
        this.deviceId = deviceId;
        this.errorLogger = errorLogger;
    }

    /** The report to keep for the file: map reports are merged key by key, newer values win. */
    public Object mergeReport(File file, Object report) {
        Object existing = reports.get(file);
        if (existing instanceof Map && report instanceof Map) {
            Map merged = new LinkedHashMap((Map) existing);
            merged.putAll((Map) report);
            return merged;
        }
        return report;
    }

    public void applyReport(File file, Object report) {
        if (report == null) {
            reports.remove(file);
        } else {
            reports.put(file, report);
        }
    }

    /** Forgets a report (by file or key); a file is also deleted. */
    public void remove(Object key) {
        if (key == null) {
            return;
        }
        reports.remove(key);
        if (key instanceof File) {
            ((File) key).delete();
        }
    }
}
