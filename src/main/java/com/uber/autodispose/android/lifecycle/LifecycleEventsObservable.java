/*
 * Emits lifecycle events to each subscriber by registering a new ArchLifecycleObserver for that
 * subscriber on the wrapped Lifecycle. All subscribers share one BehaviorSubject, which is handed
 * to those observers. Subscribing must happen on the thread that AutoDisposeAndroidPlugins'
 * checker approves; otherwise the subscriber gets an error and nothing is registered.
 */
package com.uber.autodispose.android.lifecycle;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.functions.BooleanSupplier;

import app.lifecycle2.Lifecycle;


public final class LifecycleEventsObservable extends Observable {

  public final Lifecycle lifecycle;
  /**
   * A BehaviorSubject replays its latest value to new subscribers, and this single instance is
   * shared across every subscription.
   */
  public final BehaviorSubject eventsObservable = BehaviorSubject.create();

  public LifecycleEventsObservable(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
  }

  @Override public final void subscribeActual(Observer observer) {
    ArchLifecycleObserver lifecycleObserver =
        new ArchLifecycleObserver(lifecycle, observer, eventsObservable);
    // onSubscribe runs before the thread check so that the error path below still follows the Rx
    // rule of calling onSubscribe before onError.
    observer.onSubscribe(lifecycleObserver);
    BooleanSupplier mainThreadChecker = AutoDisposeAndroidPlugins.mainThreadChecker;
    boolean isMainThread;
    try {
      isMainThread = mainThreadChecker.getAsBoolean();
    } catch (Exception e) {
      // Exceptions.propagate rethrows a checked exception from the checker wrapped as unchecked.
      throw Exceptions.propagate(e);
    }
    if (!isMainThread) {
      observer.onError(new IllegalStateException("Lifecycles can only be bound to on the main "
          + "thread!"));
      return;
    }
    lifecycle.addObserver(lifecycleObserver);
    // undo the registration if the observer was disposed in the meantime
    if (lifecycleObserver.isDisposed()) {
      lifecycle.removeObserver(lifecycleObserver);
    }
  }
}
