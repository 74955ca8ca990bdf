/*
 * Small stand-in for Tencent HTTPDNS (com.tencent.msdk.dns), written from the first-commit classes
 * core.n.b.b (DES over HTTP) and core.n.c.a (HTTPS) that extend it: request building as the service
 * expects, and name lookups done with the system resolver (java.net.InetAddress).
 */
package com.tencent.msdk.dns.core.n.c;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/** HTTPS transport: https://<server>/d?<query>, always port 443. */
public final class b implements com.tencent.msdk.dns.core.rest.share.b {
    @Override
    public String a(String dnsIp, String body) {
        return "https://" + dnsIp + "/d?" + body;
    }

    @Override
    public SocketAddress a(String dnsIp, int port) {
        return new InetSocketAddress(dnsIp, 443);
    }
}
