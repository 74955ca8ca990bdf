package app.scope;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.CompletableSubject;

import app.subscriber.ObservableSubscriber;

/**
 * The scope of a screen's requests: it ends when the owner's lifecycle reaches ON_DESTROY, and
 * streams bound to it are disposed then, so no reply reaches a destroyed view.
 */
public final class LifecycleScopes {
    private final Object owner;

    private LifecycleScopes(Object owner) {
        this.owner = owner;
    }

    /**
     * Scope of owner. An androidx LifecycleOwner ends the scope at ON_DESTROY (at once if already
     * destroyed); any other owner gives a scope that never ends.
     */
    public static LifecycleScopes from(Object owner) {
        return new LifecycleScopes(owner);
    }

    /** Completes when the scope ends. */
    public Completable requestScope() {
        if (!(owner instanceof LifecycleOwner)) {
            // A non-lifecycle owner never ends the scope, so bound streams run until they finish
            // or are disposed.
            return Completable.never();
        }
        Lifecycle lifecycle = ((LifecycleOwner) owner).getLifecycle();
        // defer checks the lifecycle state per subscription, not when requestScope is called.
        // Subscribing on the main thread keeps addObserver on the thread androidx lifecycles
        // require.
        return Completable.defer(() -> {
            CompletableSubject end = CompletableSubject.create();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                end.onComplete();
                return end;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    end.onComplete();
                }
            };
            lifecycle.addObserver(observer);
            // doFinally removes the observer on completion or disposal, so no observer outlives
            // the subscription.
            return end.doFinally(() -> lifecycle.removeObserver(observer));
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /** Binds upstream to this scope: subscribers stop receiving events when the scope ends. */
    public <T> ObservableSubscriber<T> bind(Observable<T> upstream) {
        Completable scope = requestScope();
        // takeUntil completes the stream when the scope completes and disposes the upstream
        // subscription. Each subscriber subscribes to the scope separately.
        return observer -> upstream.takeUntil(scope.toObservable()).subscribe(observer);
    }
}
