package app.crash;

import java.io.File;

/**
 * One stored session file to send. Only files written in the current (v2) format are valid; the
 * sender adds the {@link #payload} facts and the {@link #clock send time} to valid ones.
 */
public final class DeliveryRequest {
    public final File file;
    public final Object config;
    public final Logger logger;
    public final String apiKey;
    public PayloadInfo payload;
    public long clock;

    public DeliveryRequest(File file, Object config, Logger logger, String apiKey) {
        this.file = file;
        this.config = config;
        this.logger = logger;
        this.apiKey = apiKey;
    }

    public boolean isValid() {
        String name = file.getName();
        return file.isFile() && file.length() > 0 && name.endsWith("_v2.json");
    }
}
