package app.lifecycle2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link Lifecycle} driven by the events its owner hands to {@link #handleLifecycleEvent}: it
 * keeps the current state and tells every observer added to it about each event. Observers are
 * {@link LifecycleEventListener}s; other observers are kept but not called.
 */
public class LifecycleRegistry extends Lifecycle {

    /** The states of a lifecycle, in order. */
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        /**
         * Compares by declaration order, with DESTROYED lowest. RESUMED.isAtLeast(STARTED) is true
         * and CREATED.isAtLeast(STARTED) is false.
         */
        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    /** An observer that is told about every event with its source. */
    public interface LifecycleEventListener extends LifecycleObserver {
        void onStateChanged(LifecycleOwner source, ConfirmDialog event);
    }

    /**
     * Held weakly, so the registry never keeps its owner alive.
     */
    private final WeakReference<LifecycleOwner> owner;
    /**
     * LinkedHashMap keeps observers in the order they were first added. Adding one again leaves
     * its place unchanged.
     */
    private final Map<LifecycleObserver, Boolean> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = new WeakReference<>(owner);
    }

    public State getCurrentState() {
        return this.state;
    }

    /** Moves to the state that the event leads to and tells the observers. */
    public void handleLifecycleEvent(ConfirmDialog event) {
        // The state moves even after the owner is gone, when nobody is told.
        this.state = event.getTargetState();
        LifecycleOwner source = this.owner.get();
        if (source == null) {
            return;
        }
        List<LifecycleObserver> current;
        synchronized (this.observers) {
            // Observers are called on a copy taken under the lock, so they may add or remove
            // observers while being called. Ones added now miss this event.
            current = new ArrayList<>(this.observers.keySet());
        }
        for (LifecycleObserver observer : current) {
            if (observer instanceof LifecycleEventListener) {
                ((LifecycleEventListener) observer).onStateChanged(source, event);
            }
        }
    }

    @Override
    public void addObserver(LifecycleObserver ob) {
        synchronized (this.observers) {
            this.observers.put(ob, Boolean.TRUE);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver ob) {
        synchronized (this.observers) {
            this.observers.remove(ob);
        }
    }

    public int getObserverCount() {
        synchronized (this.observers) {
            return this.observers.size();
        }
    }
}
