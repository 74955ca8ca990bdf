package app.chip;

import app.crash.EmptyFactory;
import app.sync.SharedLock;

import app.api.ChildAttachListener;

public final class ChipBinder {

    /**
     * Builds an EmptyFactory from the listener but keeps no reference to it.
     */
    public ChipBinder(ChildAttachListener listener) {
        EmptyFactory factory = new EmptyFactory(listener);
        // The lock read and the type check below have no further effect.
        Object lock = SharedLock.LOCK;
        boolean isLock = (Object) factory instanceof SharedLock;
    }
}
