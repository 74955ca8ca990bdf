/*
 * Base type for lifecycles that accept and drop LifecycleObserver instances, with the bookkeeping
 * left to subclasses.
 */
package app.lifecycle2;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Lifecycle {

    public Lifecycle() {
        new AtomicReference<>();
    }

    public abstract void addObserver(LifecycleObserver ob);
    public abstract void removeObserver(LifecycleObserver ob);

}
