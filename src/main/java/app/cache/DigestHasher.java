/*
 * Pairs a MessageDigest with its own ObjectState, which is exposed through the StateHolder
 * interface.
 */
package app.cache;

import java.security.MessageDigest;

import state.ObjectState;
import state.StateHolder;

public final class DigestHasher implements StateHolder {
    public final ObjectState state = new ObjectState();
    public final MessageDigest digest;

    public DigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final ObjectState state() {
        return this.state;
    }
}
