/*
 * Small stand-in for Tencent HTTPDNS (com.tencent.msdk.dns), written from the first-commit classes
 * core.n.b.b (DES over HTTP) and core.n.c.a (HTTPS) that extend it: request building as the service
 * expects, and name lookups done with the system resolver (java.net.InetAddress).
 */
package com.tencent.msdk.dns;

/** SDK-wide settings. */
public final class b {
    /**
     * Domains whose DES requests carry the retry flag; empty unless the app fills it.
     */
    public static String[] a = new String[0];

    private b() {
    }
}
