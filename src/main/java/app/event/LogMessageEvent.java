package app.event;

/**
 * A log line posted on the event bus by a screen or request (for example when a dialog is cancelled); receivers take it as a sign of user activity.
 */
public final class LogMessageEvent {
    public final String message;

    public LogMessageEvent(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LogMessageEvent{" + message + "}";
    }
}
