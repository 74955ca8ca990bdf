/*
 * Rx transformer that subscribes an Observable on the io scheduler and delivers its emissions on
 * the Android main thread.
 */
package app.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerTransformer implements ObservableTransformer {
    /** Shared instance; callers know it under several names, all the same object. */
    public static final SchedulerTransformer INSTANCE = new SchedulerTransformer();
    public static final SchedulerTransformer IO_MAIN = INSTANCE;
    public static final SchedulerTransformer SCHEDULER = INSTANCE;
    public static final SchedulerTransformer TRANSFORMER = INSTANCE;
    public static final SchedulerTransformer transformer = INSTANCE;

    @Override 
    public final ObservableSource apply(Observable observable) {
        // subscribeOn moves the upstream work to the io thread pool, while observeOn hands each
        // emission to the main thread, so observers may update views directly.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
