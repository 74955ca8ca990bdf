package app.crash;

import java.io.File;

/**
 * What a stored crash report's file name says about it. Names look like
 * {@code <timestamp>_<apiKey>_<errorTypes>_<uuid>_<type>.json}; {@link #type} is "startupcrash"
 * for a crash during app launch, "not-jvm" for a native crash, empty otherwise. Older names
 * ({@code <timestamp>_<uuid><type>.json}) carry no API key or error types.
 */
public final class FileNameInfo {
    public static final String LAUNCH_CRASH = "startupcrash";
    public static final String NON_JVM_CRASH = "not-jvm";

    public static final Companion Companion = new Companion();

    public final long timestamp;
    public final String apiKey;
    public final String errorTypes;
    public final String uuid;
    public final String type;

    public FileNameInfo(long timestamp, String apiKey, String errorTypes, String uuid, String type) {
        this.timestamp = timestamp;
        this.apiKey = apiKey;
        this.errorTypes = errorTypes;
        this.uuid = uuid;
        this.type = type;
    }

    /** Reads report file names. */
    public static final class Companion {
        /** Parses the file's name; config is the store's settings, used by callers for defaults. */
        public FileNameInfo fromFile(File file, Object config) {
            String name = file.getName();
            if (name.endsWith(".json")) {
                name = name.substring(0, name.length() - ".json".length());
            }
            String[] parts = name.split("_", -1);
            long timestamp = parseTimestamp(parts[0]);
            if (parts.length >= 5) {
                return new FileNameInfo(timestamp, parts[1], parts[2], parts[3], parts[4]);
            }
            String rest = parts.length > 1 ? parts[1] : "";
            String type = "";
            if (rest.endsWith(LAUNCH_CRASH)) {
                type = LAUNCH_CRASH;
            } else if (rest.endsWith(NON_JVM_CRASH)) {
                type = NON_JVM_CRASH;
            }
            String uuid = rest.substring(0, rest.length() - type.length());
            return new FileNameInfo(timestamp, null, null, uuid, type);
        }

        private static long parseTimestamp(String text) {
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                return -1L;
            }
        }
    }
}
