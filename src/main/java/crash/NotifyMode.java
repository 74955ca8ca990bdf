package crash;

import com.bugsnag.android.ThreadSendPolicy;

/**
 * When the crash reporter attaches the stack traces of all threads to a report (Bugsnag's
 * ThreadSendPolicy).
 */
public enum NotifyMode {
    ALWAYS(ThreadSendPolicy.ALWAYS),
    UNHANDLED_ONLY(ThreadSendPolicy.UNHANDLED_ONLY),
    NEVER(ThreadSendPolicy.NEVER);

    /**
     * The Bugsnag policy CrashConfig.apply passes to setSendThreads. ALWAYS is the default
     * CrashConfig starts with.
     */
    public final ThreadSendPolicy policy;

    NotifyMode(ThreadSendPolicy policy) {
        this.policy = policy;
    }
}
