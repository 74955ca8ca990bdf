/*
 * Small stand-in for Tencent HTTPDNS (com.tencent.msdk.dns), written from the first-commit classes
 * core.n.b.b (DES over HTTP) and core.n.c.a (HTTPS) that extend it: request building as the service
 * expects, and name lookups done with the system resolver (java.net.InetAddress).
 */
package com.tencent.msdk.dns.core.rest.share;

import java.net.SocketAddress;

/** The transport of a lookup: the request URL for a server and query, and the server's address. */
public interface b {
    /** The request URL for the dns server dnsIp and the query body. */
    String a(String dnsIp, String body);

    /** The socket address of the dns server. */
    SocketAddress a(String dnsIp, int port);
}
