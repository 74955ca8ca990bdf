/*
 * Small stand-in for Tencent HTTPDNS (com.tencent.msdk.dns), written from the first-commit classes
 * core.n.b.b (DES over HTTP) and core.n.c.a (HTTPS) that extend it: request building as the service
 * expects, and name lookups done with the system resolver (java.net.InetAddress).
 */
package com.tencent.msdk.dns.core.rest.share;

/**
 * Builds the query of a lookup request: the domain, the dns id, and the address family asked for
 * (c: IPv4, b: IPv6, a: both); the retry flag adds "&query=1".
 */
public final class f {
    private f() {
    }

    /** IPv4 addresses (family 1). */
    public static String c(String domain, String dnsId, boolean retry) {
        return query(domain, dnsId, null, retry);
    }

    /** IPv6 addresses (family 2). */
    public static String b(String domain, String dnsId, boolean retry) {
        return query(domain, dnsId, "aaaa", retry);
    }

    /** IPv4 and IPv6 addresses (family 3). */
    public static String a(String domain, String dnsId, boolean retry) {
        return query(domain, dnsId, "addrs", retry);
    }

    private static String query(String domain, String dnsId, String type, boolean retry) {
        StringBuilder sb = new StringBuilder("dn=").append(domain).append("&id=").append(dnsId)
                .append("&clientip=1&ttl=1");
        if (type != null) {
            sb.append("&type=").append(type);
        }
        if (retry) {
            sb.append("&query=1");
        }
        return sb.toString();
    }
}
