/*
 * Turns the device report request's outcome into a single handler call. The first onNext reports
 * success and an error reports failure. The delivered flag keeps any later event from calling the
 * handler again.
 */
package report;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observes the device report request and tells the handler how it ended.
 */
public final class ReportObserver implements Observer<Object> {
    public final DeviceReportHandler handler;
    public final int kind;
    /**
     * Set by whichever of onNext or onError runs first.
     */
    private boolean delivered;

    public ReportObserver(DeviceReportHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        if (!delivered) {
            delivered = true;
            handler.onReported(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!delivered) {
            delivered = true;
            handler.onReported(false);
        }
    }

    @Override
    public void onComplete() {
    }
}
