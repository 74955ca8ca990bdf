package app.crash;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads crash report files written to disk back into memory.
 */
public final class CrashReports {
    /** The shared report reader. */
    public static final ReportReader reader = new ReportReader();

    private CrashReports() {
    }

    /** A report read from a file, for the device it was read for. */
    public static final class StoredReport {
        public final Map<String, Object> report;
        public final String deviceId;

        public StoredReport(Map<String, Object> report, String deviceId) {
            this.report = report;
            this.deviceId = deviceId;
        }
    }

    /** Parses a report file (a JSON object) into its fields. */
    public static final class ReportReader {
        private final Gson gson = new Gson();

        /** Throws IOException when the file cannot be read or is not a JSON object. */
        public StoredReport read(File file, String deviceId) throws IOException {
            Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
            try {
                Map<String, Object> report = gson.fromJson(in, new TypeToken<LinkedHashMap<String, Object>>() {
                }.getType());
                if (report == null) {
                    throw new IOException("Empty crash report: " + file);
                }
                return new StoredReport(report, deviceId);
            } catch (JsonParseException e) {
                throw new IOException("Unreadable crash report: " + file, e);
            } finally {
                in.close();
            }
        }
    }
}
