package app.retry;

/**
 * What a retried lottery request needs: the game it is for, the listener (the issue timer) that
 * gets the result, and the account that holds the request slot.
 */
public final class RetryHolder {
    public final Object game;
    public final Object listener;
    public final Object account;

    public RetryHolder(Object game, Object listener, Object account) {
        this.game = game;
        this.listener = listener;
        this.account = account;
    }
}
