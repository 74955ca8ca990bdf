/*
 * Wraps one BettingCountdownTimer; lists compare these by identity.
 */
package app.ui.dialog2;

public final class ItemRef {
    public final BettingCountdownTimer item;

    public ItemRef(BettingCountdownTimer item) {
        this.item = item;
    }
}
