package app.request;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A request whose result waits to be delivered to its callback. Delivery happens at most once,
 * after which the request leaves its owner's pending set and counts as finished.
 */
public final class PendingRequest {
    /** The set of requests still waiting for delivery. */
    public static final class Owner {
        public final Set<PendingRequest> pending = Collections.synchronizedSet(new LinkedHashSet<PendingRequest>());
    }

    public final Owner owner;
    public final RequestCallback callback;
    public final Object result;
    public boolean finished;

    public PendingRequest(Owner owner, RequestCallback callback, Object result) {
        this.owner = owner;
        this.callback = callback;
        this.result = result;
        owner.pending.add(this);
    }
}
