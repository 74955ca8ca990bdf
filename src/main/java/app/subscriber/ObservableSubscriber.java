package app.subscriber;

import io.reactivex.Observer;

/**
 * An Observable bound to a lifecycle scope: what is subscribed here stops receiving events once the
 * scope ends (see {@link app.scope.LifecycleScopes#bind}).
 */
public interface ObservableSubscriber<T> {
    /**
     * Events stop reaching the observer once the bound scope ends.
     */
    void subscribe(Observer<? super T> observer);
}
