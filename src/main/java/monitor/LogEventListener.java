package monitor;

import android.os.SystemClock;

import com.bugsnag.android.BreadcrumbType;
import com.bugsnag.android.Client;
import com.bugsnag.android.Plugin;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Crash reporter plugin that is also the HTTP client's event listener: every finished or failed
 * call leaves a REQUEST breadcrumb with its method, URL (without query), status, sizes and
 * duration, so error reports show the network traffic that led up to them.
 */
public final class LogEventListener extends EventListener implements Plugin {
    /**
     * A concurrent map, because events for different calls can arrive on different threads. An
     * entry lives from callStart until the call ends, fails or is cancelled.
     */
    private final Map<Call, CallInfo> calls = new ConcurrentHashMap<>();
    /**
     * Volatile, so a client set by load or cleared by unload is seen by calls ending on other
     * threads.
     */
    private volatile Client client;

    /** What is known about one call while it runs. */
    private static final class CallInfo {
        final long startTime;
        /**
         * -1 means the value was never seen, and such values are left out of the breadcrumb.
         */
        long requestBodyCount = -1;
        long responseBodyCount = -1;
        int status = -1;

        CallInfo(long startTime) {
            this.startTime = startTime;
        }
    }

    @Override
    public void load(Client client) {
        this.client = client;
    }

    @Override
    public void unload() {
        this.client = null;
    }

    @Override
    public void callStart(Call call) {
        calls.put(call, new CallInfo(SystemClock.elapsedRealtime()));
    }

    @Override
    public void canceled(Call call) {
        // Once the entry is dropped here, a later end or failure event for this call leaves no
        // breadcrumb.
        calls.remove(call);
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        // Events for a call with no entry, such as a cancelled one, are ignored.
        CallInfo info = calls.get(call);
        if (info != null) {
            info.requestBodyCount = byteCount;
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        CallInfo info = calls.get(call);
        if (info != null) {
            info.status = response.code();
        }
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        CallInfo info = calls.get(call);
        if (info != null) {
            info.responseBodyCount = byteCount;
        }
    }

    @Override
    public void callEnd(Call call) {
        // Using remove rather than get means each call leaves at most one breadcrumb, and the map
        // does not keep growing.
        CallInfo info = calls.remove(call);
        if (info != null) {
            // 4xx and 5xx answers still complete the call, but count as errors.
            String message = info.status >= 400 ? "OkHttp call error" : "OkHttp call succeeded";
            leave(call, info, message);
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        CallInfo info = calls.remove(call);
        if (info != null) {
            leave(call, info, "OkHttp call failed");
        }
    }

    private void leave(Call call, CallInfo info, String message) {
        // Read into a local once, so an unload between the check and the use cannot make it null.
        Client c = client;
        if (c == null) {
            return;
        }
        Request request = call.request();
        HttpUrl url = request.url();
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("method", request.method());
        // Query values can hold tokens: only the names of the parameters are kept.
        metadata.put("url", url.newBuilder().query(null).build().toString());
        // For example, "?page=2&size=10" is stored as "[page, size]".
        metadata.put("urlParams", url.queryParameterNames().toString());
        // Measured in milliseconds of elapsed realtime, which does not jump when the wall clock is
        // changed.
        metadata.put("duration", SystemClock.elapsedRealtime() - info.startTime);
        if (info.requestBodyCount >= 0) {
            metadata.put("requestContentLength", info.requestBodyCount);
        }
        if (info.responseBodyCount >= 0) {
            metadata.put("responseContentLength", info.responseBodyCount);
        }
        if (info.status >= 0) {
            metadata.put("status", info.status);
        }
        c.leaveBreadcrumb(message, metadata, BreadcrumbType.REQUEST);
    }
}
