package crash;

import com.bugsnag.android.Telemetry;

/**
 * Kinds of diagnostics the crash reporter sends about itself (Bugsnag's Telemetry).
 */
public enum ErrorType {
    INTERNAL_ERRORS(Telemetry.INTERNAL_ERRORS),
    USAGE(Telemetry.USAGE);

    /**
     * The Bugsnag value CrashConfig uses for this entry when it builds the telemetry set.
     */
    public final Telemetry telemetry;

    ErrorType(Telemetry telemetry) {
        this.telemetry = telemetry;
    }
}
