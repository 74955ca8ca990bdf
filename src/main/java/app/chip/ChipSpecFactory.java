/*
 * Each constructor wraps its argument in a new DispatchListener and stores nothing in a field.
 */
package app.chip;

import app.crash.EmptyFactory;
import app.sync.SharedLock;
import app.ui.callback.DispatchListener;

import app.api.ApiField;

public final class ChipSpecFactory {

    public ChipSpecFactory(EmptyFactory factory) {
        DispatchListener listener = new DispatchListener(1, factory);
        // The lock read and the type check below have no further effect.
        Object lock = SharedLock.LOCK;
        boolean isLock = (Object) listener instanceof SharedLock;
    }

    public ChipSpecFactory(ApiField field) {
        // Kind 2 marks the ApiField form, where the first constructor uses kind 1 for an
        // EmptyFactory; the remaining lines match that constructor.
        DispatchListener listener = new DispatchListener(2, field);
        Object lock = SharedLock.LOCK;
        boolean isLock = (Object) listener instanceof SharedLock;
    }
}
