package app.event;

/**
 * Posted when a bet or purchase fails for lack of balance; the visible screen then offers to
 * recharge.
 */
public final class NoBalanceEvent {
    public final String message;

    public NoBalanceEvent() {
        this(null);
    }

    public NoBalanceEvent(String message) {
        this.message = message;
    }
}
