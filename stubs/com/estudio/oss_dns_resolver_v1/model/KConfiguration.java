/*
 * Small stand-in for the line resolver library (com.estudio.oss_dns_resolver_v1), written from the
 * app's callers: it picks a working server line from the configured default URL and address list.
 */
package com.estudio.oss_dns_resolver_v1.model;

import androidx.lifecycle.LifecycleOwner;

import com.estudio.oss_dns_resolver_v1.utils.KEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What the resolver works from: the lines to ask, the app's agent and version, and the listener. */
public class KConfiguration {
    private final String dnsId;
    private final String dnsKey;
    private final String agent;
    private final String version;
    private final String defaultUrl;
    private final List<String> ossList;
    private final KEventListener kEventListener;
    private final LifecycleOwner lifecycleOwner;

    private KConfiguration(Builder b) {
        this.dnsId = b.dnsId;
        this.dnsKey = b.dnsKey;
        this.agent = b.agent;
        this.version = b.version;
        this.defaultUrl = b.defaultUrl;
        this.ossList = Collections.unmodifiableList(new ArrayList<>(b.ossList));
        this.kEventListener = b.kEventListener;
        this.lifecycleOwner = b.lifecycleOwner;
    }

    public String getDnsId() {
        return dnsId;
    }

    public String getDnsKey() {
        return dnsKey;
    }

    public String getAgent() {
        return agent;
    }

    public String getVersion() {
        return version;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    /** The address list, asked in order after the default URL. */
    public List<String> getOssList() {
        return ossList;
    }

    public KEventListener getKEventListener() {
        return kEventListener;
    }

    /** Events are dropped once this owner is destroyed (when one is given). */
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public static class Builder {
        private String dnsId;
        private String dnsKey;
        private String agent;
        private String version;
        private String defaultUrl;
        private List<String> ossList = new ArrayList<>();
        private KEventListener kEventListener;
        private LifecycleOwner lifecycleOwner;

        public Builder dnsId(String dnsId) {
            this.dnsId = dnsId;
            return this;
        }

        public Builder dnsKey(String dnsKey) {
            this.dnsKey = dnsKey;
            return this;
        }

        public Builder agent(String agent) {
            this.agent = agent;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder defaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
            return this;
        }

        public Builder ossList(List<String> ossList) {
            this.ossList = ossList == null ? new ArrayList<>() : ossList;
            return this;
        }

        public Builder kEventListener(KEventListener kEventListener) {
            this.kEventListener = kEventListener;
            return this;
        }

        public Builder lifecycleOwner(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
            return this;
        }

        public KConfiguration build() {
            return new KConfiguration(this);
        }
    }
}
