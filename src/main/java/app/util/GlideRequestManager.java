package app.util;

/**
 * An image request manager that joins its owner's lifecycle on the main thread: DeferredAction
 * (kind 17) calls {@code owner.notifyRequest(this)} there, after which the owner starts, stops and
 * clears the requests with its own lifecycle.
 */
public class GlideRequestManager {
    /** A lifecycle that request managers register with. */
    public interface Owner {
        void notifyRequest(GlideRequestManager manager);
    }

    public final Owner owner;
    /**
     * Set by onStart and cleared by onStop; the owner calls both once notifyRequest has joined
     * this manager to it.
     */
    public boolean started;

    public GlideRequestManager(Owner owner) {
        this.owner = owner;
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }
}
