/*
 * Small stand-in for Tencent HTTPDNS (com.tencent.msdk.dns), written from the first-commit classes
 * core.n.b.b (DES over HTTP) and core.n.c.a (HTTPS) that extend it: request building as the service
 * expects, and name lookups done with the system resolver (java.net.InetAddress).
 */
package com.tencent.msdk.dns.core.rest.share;

/** The parameters of one lookup request: the account's dns id and key, and the retry flag. */
public final class e {
    /** The account's dns id, sent with every request. */
    public final String b;
    /** The account's key, used to encrypt the domain in DES requests. */
    public final String c;
    /** The retry flag sent by the HTTPS requests. */
    public final boolean d;

    public e(String dnsId, String dnsKey, boolean retry) {
        this.b = dnsId;
        this.c = dnsKey;
        this.d = retry;
    }
}
