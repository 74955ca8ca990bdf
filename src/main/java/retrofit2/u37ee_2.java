package retrofit2;

/**
 * Runnable that hands a call result to the callback. パ picks the branch and ড় holds either a
 * Response or a Throwable.
 */
public final class u37ee_2 implements Runnable {
    public final int パ;
    public final DefaultCallAdapterFactory.ExecutorCallbackCall ㄭ;
    public final Callback ӟ;
    public final Object ড়;

    public u37ee_2(DefaultCallAdapterFactory.ExecutorCallbackCall call, Callback callback, Object value, int kind) {
        パ = kind;
        ㄭ = call;
        ӟ = callback;
        ড় = value;
    }

    @Override
    public final void run() {
        // ড় is cast to match パ, so a wrong pairing throws ClassCastException here.
        int kind = パ;
        Callback callback = this.ӟ;
        DefaultCallAdapterFactory.ExecutorCallbackCall call = ㄭ;
        Object value = ড়;
        // kind 0 delivers a response, any other kind delivers a failure
        switch (kind) {
            case 0:
                if (call.delegate.isCanceled()) callback.onFailure(call, new java.io.IOException("Canceled")); else callback.onResponse(call, (Response) value);
                return;
            default:
                callback.onFailure(call, (Throwable) value);
                return;
        }
    }
}
