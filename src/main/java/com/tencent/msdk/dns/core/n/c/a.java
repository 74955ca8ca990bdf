/*
 * Gets a lookup result by passing the domain through unchanged. The inherited mode b_2 picks one
 * of three body builders in f, each given the domain with requestParams.b and requestParams.d. The
 * body then goes with the DNS IP to the helper d built in the constructor.
 */
package com.tencent.msdk.dns.core.n.c;

import com.tencent.msdk.dns.core.rest.share.e;
import com.tencent.msdk.dns.core.rest.share.f;

import java.net.SocketAddress;

public final class a extends com.tencent.msdk.dns.core.rest.share.a {

    private com.tencent.msdk.dns.core.rest.share.b d = null;

    public a(int dnsId) {
        super(dnsId);
        d = new com.tencent.msdk.dns.core.n.c.b();
    }

    @Override
    public String a(String dnsIp, String domain, e requestParams) {
        String body = null;
        // Only modes 1 to 3 are handled; anything else throws before d is reached.
        switch (b_2) {
            case 1:
                body = f.c(domain, requestParams.b, requestParams.d);
                break;
            case 2:
                body = f.b(domain, requestParams.b, requestParams.d);
                break;
            case 3:
                body = f.a(domain, requestParams.b, requestParams.d);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + b_2);
        }
        return d.a(dnsIp, body);

    }

    @Override
    public String c() {
        return "HttpsDns(" + b_2 + ")";
    }

    @Override
    public SocketAddress a(String dnsIp, int port) {
        return d.a(dnsIp, port);
    }

    /**
     * Returns the domain as given and ignores dnsIp, unlike the DesHttp variant, which converts it
     * through a.a.
     */
    @Override
    public String a(String domain, String dnsIp) {
        return domain;
    }

    @Override
    public String b() {
        return "Https";
    }
}
