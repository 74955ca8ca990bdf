package retrofit2;

/**
 * Runnable that hands a call result to the callback. {@code kind} picks the branch and {@code value}
 * holds either a Response or a Throwable.
 */
public final class CallbackDelivery implements Runnable {
    public final int kind;
    /**
     * Its delegate is asked for cancellation just before a response is delivered.
     */
    public final DefaultCallAdapterFactory.ExecutorCallbackCall call;
    public final Callback callback;
    public final Object value;

    public CallbackDelivery(DefaultCallAdapterFactory.ExecutorCallbackCall call, Callback callback, Object value, int kind) {
        this.kind = kind;
        this.call = call;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        // value is cast to match kind, so a wrong pairing throws ClassCastException here.
        // kind 0 delivers a response, any other kind delivers a failure
        switch (kind) {
            case 0:
                // A call cancelled after it completed but before delivery reports
                // IOException("Canceled") instead of the response.
                if (call.delegate.isCanceled()) callback.onFailure(call, new java.io.IOException("Canceled")); else callback.onResponse(call, (Response) value);
                return;
            default:
                callback.onFailure(call, (Throwable) value);
                return;
        }
    }
}
