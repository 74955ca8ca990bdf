/*
 * Small stand-in for the line resolver library (com.estudio.oss_dns_resolver_v1), written from the
 * app's callers: it picks a working server line from the configured default URL and address list.
 */
package com.estudio.oss_dns_resolver_v1.model;

/** The outcome of asking one line: its URL, the HTTP status (-1: no answer) and the time taken. */
public class OSSResponse {
    private final String url;
    private final int code;
    private final long costMillis;
    private final String message;

    public OSSResponse(String url, int code, long costMillis, String message) {
        this.url = url;
        this.code = code;
        this.costMillis = costMillis;
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public int getCode() {
        return code;
    }

    /** True when the line answered with a 2xx status. */
    public boolean isSuccess() {
        return code >= 200 && code < 300;
    }

    public long getCostMillis() {
        return costMillis;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "OSSResponse{" + url + ", code=" + code + ", " + costMillis + "ms, " + message + "}";
    }
}
