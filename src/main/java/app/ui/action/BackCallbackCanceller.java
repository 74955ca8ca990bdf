package app.ui.action;

import androidx.activity.OnBackPressedDispatcher;

import app.room.gift.GiftPanel;

/**
 * Undoing a back callback takes two steps: remove it from the dispatcher, and drop this canceller
 * from the callback's own list.
 */
public final class BackCallbackCanceller implements Cancellable {

    public final OnBackPressedDispatcher dispatcher;
    public final GiftPanel callback;

    public BackCallbackCanceller(final OnBackPressedDispatcher dispatcher, GiftPanel callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        this.dispatcher.mOnBackPressedCallbacks.remove(this.callback);
        this.callback.cancellables.remove(this);
    }
}
