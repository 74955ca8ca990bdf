/*
 * Removes a back-press callback on cancel, detaching itself from the callback's cancellable list
 * before the removal, and serves callers of either Cancellable interface.
 */
package app.ui.action;

import androidx.activity.OnBackPressedDispatcher;

import androidx.activity.OnBackPressedCallback;

public final class BackCallbackCanceller implements Cancellable, androidx.activity.Cancellable {

    public final OnBackPressedDispatcher dispatcher;
    public final OnBackPressedCallback callback;

    public BackCallbackCanceller(final OnBackPressedDispatcher dispatcher, OnBackPressedCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        // the dispatcher's list is private: callback.remove() takes the callback out of it
        this.callback.removeCancellable(this);
        // Because this object was taken out of the list just before, remove() cannot call back
        // into this cancel() while it cancels the callback's remaining cancellables.
        this.callback.remove();
    }
}
