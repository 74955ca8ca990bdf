package app.crash;

import java.util.Collection;
import java.util.Collections;

/** The crash reporter's settings that reports are built with. */
public final class Config {
    public final String apiKey;
    public final String releaseStage;
    public final String appVersion;
    /** Package prefixes whose frames count as the app's own code. */
    public final Collection<String> projectPackages;
    public final Logger logger;

    public Config(String apiKey, String releaseStage, String appVersion, Collection<String> projectPackages, Logger logger) {
        this.apiKey = apiKey;
        this.releaseStage = releaseStage;
        this.appVersion = appVersion;
        // Never null: a missing collection becomes empty, so then no frame counts as the app's
        // own.
        this.projectPackages = projectPackages == null ? Collections.<String>emptyList() : projectPackages;
        this.logger = logger;
    }
}
