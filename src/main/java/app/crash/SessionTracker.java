package app.crash;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends stored session payloads. DeferredAction (kind 16) walks the {@link #store}, builds a
 * {@link DeliveryRequest} for each file and acts on the {@link Status} that {@link #deliver} gives.
 */
public final class SessionTracker {
    /** Result of one delivery: sent, to try again later, or not deliverable at all. */
    public enum Status {
        DELIVERED, UNDELIVERED, FAILURE
    }

    /** The project's API key. */
    public static final class ApiKey {
        public final String value;

        public ApiKey(String value) {
            this.value = value;
        }
    }

    public final SessionStore store;
    public final Logger logger;
    public final ToastUtils utils;
    public final ApiKey apiKey;
    public final String endpoint;

    public SessionTracker(SessionStore store, Logger logger, ToastUtils utils, ApiKey apiKey, String endpoint) {
        this.store = store;
        this.logger = logger;
        this.utils = utils;
        this.apiKey = apiKey;
        this.endpoint = endpoint;
    }

    /** Posts the request's file to the session endpoint. */
    public Status deliver(DeliveryRequest request) {
        if (!request.isValid() || endpoint == null) {
            return Status.FAILURE;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(endpoint).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Bugsnag-Api-Key", request.apiKey);
            connection.setRequestProperty("Bugsnag-Sent-At", String.valueOf(request.clock));
            OutputStream out = connection.getOutputStream();
            InputStream in = new FileInputStream(request.file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            int code = connection.getResponseCode();
            if (code / 100 == 2) {
                return Status.DELIVERED;
            }
            // Client errors other than timeouts and rate limits will not get better on retry.
            if (code / 100 == 4 && code != 408 && code != 429) {
                return Status.FAILURE;
            }
            return Status.UNDELIVERED;
        } catch (IOException e) {
            logger.warn("Session delivery failed", e);
            return Status.UNDELIVERED;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The directory that holds the stored sessions. */
    public File getDirectory() {
        return store.directory;
    }
}
