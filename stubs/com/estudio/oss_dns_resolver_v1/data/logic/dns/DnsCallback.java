/*
 * Small stand-in for the line resolver library (com.estudio.oss_dns_resolver_v1), written from the
 * app's callers: it picks a working server line from the configured default URL and address list.
 */
package com.estudio.oss_dns_resolver_v1.data.logic.dns;

import java.util.List;

/** Result of DNSResolver.resolve. */
public interface DnsCallback {
    /** The host's addresses, as text (IPv4 and IPv6), at least one. */
    void onResolved(String host, List<String> ips);

    void onFailed(String host, Exception error);
}
