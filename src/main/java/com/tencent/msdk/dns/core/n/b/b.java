/*
 * Gets a lookup result for a domain by choosing a request body from the inherited mode b_2 and
 * passing it, with the DNS server IP, to the helper d created in the constructor. Before that, the
 * domain is run through a.b with requestParams.c, and a retry flag is set when the domain is
 * listed in com.tencent.msdk.dns.b.a. The converted domain, requestParams.b and that flag go to
 * one of three builders in f. Socket addresses also come from d.
 */
package com.tencent.msdk.dns.core.n.b;

import com.tencent.msdk.dns.core.rest.share.e;
import com.tencent.msdk.dns.core.rest.share.f;

import java.net.SocketAddress;
import java.util.Arrays;

public final class b extends com.tencent.msdk.dns.core.rest.share.a {

    private com.tencent.msdk.dns.core.rest.share.b d = null;

    public b(int dnsId) {
        super(dnsId);
        d = new com.tencent.msdk.dns.core.n.b.c();
    }

    @Override
    public String a(String dnsIp, String domain, e requestParams) {
        boolean isNeedRetry = false;
        String[] arrays;
        arrays = com.tencent.msdk.dns.b.a;
        // Arrays.asList gives a view over the array, and contains() checks each entry with equals,
        // so only an exact, case-sensitive match sets the flag.
        if (Arrays.asList(arrays).contains(domain)) {
            isNeedRetry = true;
        }
        String encryptDomain = b(domain, requestParams.c);
        String body = null;
        // b_2 must be 1, 2 or 3; for example, 2 selects f.b. Any other value throws
        // IllegalStateException before d is called.
        switch (b_2) {
            case 1:
                body = f.c(encryptDomain, requestParams.b,
                        isNeedRetry);
                break;
            case 2:
                body = f.b(encryptDomain, requestParams.b,
                        isNeedRetry);
                break;
            case 3:
                body = f.a(encryptDomain, requestParams.b,
                        isNeedRetry);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + b_2);
        }
        return d.a(dnsIp, body);

    }

    @Override
    public String c() {
        return "DesHttp(" + b_2 + ")";
    }

    @Override
    public String a(String domain, String id) {
        return com.tencent.msdk.dns.core.n.b.a.a(domain, id);
    }

    @Override
    public SocketAddress a(String dnsIp, int port) {
        return d.a(dnsIp, port);
    }

    @Override
    public String b() {
        return "DesHttp";
    }

    /**
     * Public form of the conversion used above, passing the domain and key straight to a.b.
     */
    public String b(String domain, String key) {
        return com.tencent.msdk.dns.core.n.b.a.b(domain, key);
    }
}
