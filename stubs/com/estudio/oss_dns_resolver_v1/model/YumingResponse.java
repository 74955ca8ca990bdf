/*
 * Small stand-in for the line resolver library (com.estudio.oss_dns_resolver_v1), written from the
 * app's callers: it picks a working server line from the configured default URL and address list.
 */
package com.estudio.oss_dns_resolver_v1.model;

import java.util.ArrayList;
import java.util.List;

/** A chosen line ("yuming": domain) and the candidate lines it was chosen from. */
public class YumingResponse {
    private final String domain;
    private final List<String> domains;

    public YumingResponse(String domain, List<String> domains) {
        this.domain = domain;
        this.domains = new ArrayList<>(domains);
    }

    /** The chosen line, also saved in the prefs under MainAPP.BASE_URL_KEY. */
    public String getDomain() {
        return domain;
    }

    public List<String> getDomains() {
        return domains;
    }
}
