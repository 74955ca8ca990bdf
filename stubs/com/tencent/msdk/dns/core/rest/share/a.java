/*
 * Small stand-in for Tencent HTTPDNS (com.tencent.msdk.dns), written from the first-commit classes
 * core.n.b.b (DES over HTTP) and core.n.c.a (HTTPS) that extend it: request building as the service
 * expects, and name lookups done with the system resolver (java.net.InetAddress).
 */
package com.tencent.msdk.dns.core.rest.share;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * A lookup channel (DES over HTTP, or HTTPS) for one address family: 1 IPv4, 2 IPv6, 3 both. The
 * subclasses build the request; {@link #d} performs the lookup.
 */
public abstract class a {
    /** The address family: 1 IPv4, 2 IPv6, 3 both. */
    protected final int b_2;

    protected a(int family) {
        this.b_2 = family;
    }

    /** The request URL that asks the dns server dnsIp for the domain. */
    public abstract String a(String dnsIp, String domain, e requestParams);

    /** Decodes a server answer with the given key (plain channels return it as it is). */
    public abstract String a(String answer, String key);

    /** The dns server's socket address. */
    public abstract SocketAddress a(String dnsIp, int port);

    /** The channel's name. */
    public abstract String b();

    /** The channel's name with its family. */
    public abstract String c();

    /**
     * Looks the domain up and returns its addresses of this channel's family. The stand-in asks the
     * system resolver instead of the dns server; none found gives an empty array.
     */
    public String[] d(String domain) {
        List<String> ips = new ArrayList<>();
        try {
            for (InetAddress address : InetAddress.getAllByName(domain)) {
                boolean v4 = address instanceof Inet4Address;
                boolean v6 = address instanceof Inet6Address;
                if ((b_2 == 1 && v4) || (b_2 == 2 && v6) || (b_2 == 3 && (v4 || v6))) {
                    ips.add(address.getHostAddress());
                }
            }
        } catch (UnknownHostException e) {
            return new String[0];
        }
        return ips.toArray(new String[0]);
    }
}
