package com.uber.autodispose.android.lifecycle;

import app.lifecycle2.ConfirmDialog;
import app.lifecycle2.Lifecycle;
import app.lifecycle2.LifecycleOwner;
import app.lifecycle2.LifecycleRegistry;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * AutoDispose's lifecycle observer: passes each lifecycle event on to the downstream observer
 * (skipping a repeat of the last event) and detaches itself from the lifecycle when disposed.
 */
public final class ArchLifecycleObserver extends MainThreadDisposable
        implements LifecycleRegistry.LifecycleEventListener {

    private final Lifecycle lifecycle;
    private final Observer observer;
    private final BehaviorSubject eventsObservable;

    public ArchLifecycleObserver(Lifecycle lifecycle, Observer observer, BehaviorSubject eventsObservable) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.eventsObservable = eventsObservable;
    }

    @Override
    protected void onDispose() {
        // Called once on disposal; no further lifecycle events reach this observer.
        lifecycle.removeObserver(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onStateChanged(LifecycleOwner source, ConfirmDialog event) {
        // Events that arrive after disposal but before removal are dropped.
        if (isDisposed()) {
            return;
        }
        if (!(event == ConfirmDialog.ON_CREATE && eventsObservable.getValue() == event)) {
            // an ON_CREATE already seeded by the backfill is not sent twice
            eventsObservable.onNext(event);
        }
        // The downstream observer gets every event, including an ON_CREATE that the subject
        // skipped.
        observer.onNext(event);
    }
}
