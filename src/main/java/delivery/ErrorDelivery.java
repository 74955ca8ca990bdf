/*
 * Implements Bugsnag's Delivery so that crash events and sessions both go through one post method.
 * Each payload is turned into bytes first, then sent as a single fixed-length POST to the endpoint
 * named in the delivery params, and the HTTP status becomes a DeliveryStatus. I/O errors become
 * UNDELIVERED, any other exception becomes FAILURE, and the connection is disconnected on every
 * path.
 */
package delivery;

import com.bugsnag.android.Deliverable;
import com.bugsnag.android.Delivery;
import com.bugsnag.android.DeliveryParams;
import com.bugsnag.android.DeliveryStatus;
import com.bugsnag.android.EventPayload;
import com.bugsnag.android.Session;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Sends crash reports and sessions to the crash reporter's endpoint as JSON over HTTP(S).
 */
public final class ErrorDelivery implements Delivery {
    /**
     * Used for both connecting and reading, so a stalled endpoint holds the calling thread for
     * about 15 s per phase at most.
     */
    private static final int TIMEOUT_MS = 15000;

    @Override
    public DeliveryStatus deliver(Session payload, DeliveryParams deliveryParams) {
        return post(payload, deliveryParams);
    }

    @Override
    public DeliveryStatus deliver(EventPayload payload, DeliveryParams deliveryParams) {
        return post(payload, deliveryParams);
    }

    private DeliveryStatus post(Deliverable payload, DeliveryParams params) {
        HttpURLConnection connection = null;
        try {
            // Serializing before opening the connection gives the exact length that fixed-length
            // streaming mode needs.
            byte[] body = payload.toByteArray();
            connection = (HttpURLConnection) new URL(params.getEndpoint()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(body.length);
            connection.setRequestProperty("Content-Type", "application/json");
            String integrity = payload.getIntegrityToken();
            if (integrity != null) {
                connection.setRequestProperty("Bugsnag-Integrity", integrity);
            }
            // These headers are set after Content-Type and the integrity header, so a param header
            // with the same name replaces them.
            for (Map.Entry<String, String> header : params.getHeaders().entrySet()) {
                if (header.getValue() != null) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            // Reading the response code completes the request.
            return DeliveryStatus.forHttpResponseCode(connection.getResponseCode());
        } catch (IOException e) {
            // Network trouble: keep the payload and try again later.
            return DeliveryStatus.UNDELIVERED;
        } catch (Exception e) {
            return DeliveryStatus.FAILURE;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
