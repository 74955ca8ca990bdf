package crash;

import com.bugsnag.android.Configuration;
import com.bugsnag.android.Delivery;
import com.bugsnag.android.Plugin;
import com.bugsnag.android.Telemetry;

import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The crash reporter's settings, read from the manifest into a Bugsnag {@link Configuration} and
 * adjusted by the application before the client starts. {@link #apply()} writes the adjusted
 * values back onto the Bugsnag configuration.
 */
public final class CrashConfig {
    public final Configuration configuration;
    public SerializerFeature serializer;
    public NotifyMode notifyMode;
    /** Self-diagnostics that are sent; removing one stops it being reported. */
    public final Set<ErrorType> discardedErrors = EnumSet.noneOf(ErrorType.class);
    public Set<String> releaseStages;
    public Delivery delivery;
    public final Set<Plugin> plugins = new LinkedHashSet<>();
    public String releaseStage;
    public long launchDurationMillis;

    public CrashConfig(Configuration configuration) {
        this.configuration = configuration;
        // Default: all thread traces on every report. A null notifyMode leaves the manifest's
        // choice in place.
        this.notifyMode = NotifyMode.ALWAYS;
        for (ErrorType type : ErrorType.values()) {
            // A diagnostic enabled in the manifest starts out in discardedErrors, so the set first
            // mirrors the manifest telemetry.
            if (configuration.getTelemetry().contains(type.telemetry)) {
                discardedErrors.add(type);
            }
        }
        this.releaseStages = configuration.getEnabledReleaseStages();
        this.releaseStage = configuration.getReleaseStage();
        this.launchDurationMillis = configuration.getLaunchDurationMillis();
    }

    /** Copies these settings onto the Bugsnag configuration and returns it. */
    public Configuration apply() {
        Configuration config = configuration;
        if (serializer != null) {
            config.setEnabledErrorTypes(serializer.toErrorTypes());
        }
        if (notifyMode != null) {
            config.setSendThreads(notifyMode.policy);
        }
        // Always rebuilt from discardedErrors. An empty set switches every self-diagnostic off,
        // whatever the manifest said.
        Set<Telemetry> telemetry = EnumSet.noneOf(Telemetry.class);
        for (ErrorType type : discardedErrors) {
            telemetry.add(type.telemetry);
        }
        config.setTelemetry(telemetry);
        // For the nullable fields, null means keep the value already in the Bugsnag configuration.
        if (releaseStages != null) {
            config.setEnabledReleaseStages(releaseStages);
        }
        if (delivery != null) {
            config.setDelivery(delivery);
        }
        for (Plugin plugin : plugins) {
            config.addPlugin(plugin);
        }
        if (releaseStage != null) {
            config.setReleaseStage(releaseStage);
        }
        // Written unconditionally. The constructor loaded the manifest value, so it only changes
        // if the field was changed.
        config.setLaunchDurationMillis(launchDurationMillis);
        return config;
    }
}
