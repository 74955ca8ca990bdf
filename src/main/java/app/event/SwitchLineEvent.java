package app.event;

/**
 * Asks the visible screen to offer switching to another server line; source names who asked.
 */
public final class SwitchLineEvent {
    public final String source;

    public SwitchLineEvent(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return "SwitchLineEvent{" + source + "}";
    }
}
