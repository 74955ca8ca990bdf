package app.misc;

import java.util.Observable;

/**
 * 始终都会更新的观察者对象
 */

public final class AlwaysChangedObservable extends Observable {

    @Override
    public synchronized boolean hasChanged() {
        return true;
    }

    /** Observable.notifyObservers reads its own changed flag, not hasChanged(): it is set first. */
    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}
