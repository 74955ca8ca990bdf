/*
 * Small stand-in for the line resolver library (com.estudio.oss_dns_resolver_v1), written from the
 * app's callers: it picks a working server line from the configured default URL and address list.
 */
package com.estudio.oss_dns_resolver_v1.data.logic.dns;

import android.content.Context;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Resolves the lines' host names. The real library asks an HTTP DNS service (its account id and
 * key are kept here); this stand-in asks the system resolver (java.net.InetAddress).
 */
public class DNSResolver {
    private static volatile DNSResolver instance;

    private final String dnsId;
    private final String dnsKey;

    private DNSResolver(String dnsId, String dnsKey) {
        this.dnsId = dnsId;
        this.dnsKey = dnsKey;
    }

    /** The one resolver; the first call's account id and key are kept (the system resolver needs no context). */
    public static DNSResolver getInstance(String dnsId, String dnsKey, Context context) {
        DNSResolver r = instance;
        if (r == null) {
            synchronized (DNSResolver.class) {
                r = instance;
                if (r == null) {
                    r = new DNSResolver(dnsId, dnsKey);
                    instance = r;
                }
            }
        }
        return r;
    }

    public String getDnsId() {
        return dnsId;
    }

    public String getDnsKey() {
        return dnsKey;
    }

    /** Resolves on the calling thread and reports to the callback. */
    public static void resolve(String host, DnsCallback callback) {
        List<String> ips;
        try {
            ips = addresses(host);
        } catch (UnknownHostException e) {
            if (callback != null) {
                callback.onFailed(host, e);
            }
            return;
        }
        if (callback != null) {
            callback.onResolved(host, ips);
        }
    }

    /** The host's addresses; throws when it has none. */
    public List<String> lookup(String host) throws UnknownHostException {
        return addresses(host);
    }

    private static List<String> addresses(String host) throws UnknownHostException {
        if (host == null || host.isEmpty()) {
            throw new UnknownHostException("empty host");
        }
        InetAddress[] addresses = InetAddress.getAllByName(host);
        List<String> ips = new ArrayList<>();
        for (InetAddress a : addresses) {
            ips.add(a.getHostAddress());
        }
        if (ips.isEmpty()) {
            throw new UnknownHostException(host);
        }
        return ips;
    }
}
