/*
 * Small stand-in for Tencent HTTPDNS (com.tencent.msdk.dns), written from the first-commit classes
 * core.n.b.b (DES over HTTP) and core.n.c.a (HTTPS) that extend it: request building as the service
 * expects, and name lookups done with the system resolver (java.net.InetAddress).
 */
package com.tencent.msdk.dns.core.n.b;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/** Plain HTTP transport for the DES channel: http://<server>/d?<query>, port given. */
public final class c implements com.tencent.msdk.dns.core.rest.share.b {
    @Override
    public String a(String dnsIp, String body) {
        return "http://" + dnsIp + "/d?" + body;
    }

    @Override
    public SocketAddress a(String dnsIp, int port) {
        return new InetSocketAddress(dnsIp, port);
    }
}
