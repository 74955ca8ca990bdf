package retrofit2;

/**
 * Runnable that hands a call result to the callback. パ picks the branch and ড় holds either a
 * Response or a Throwable.
 */
public final class u37ee_2 implements Runnable {
    public final int パ;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 ㄭ;
    public final Callback ӟ;
    public final Object ড়;

    public u37ee_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object value, int kind) {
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
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 call = ㄭ;
        Object value = ড়;
        // kind 0 delivers a response, any other kind delivers a failure
        switch (kind) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.ᓜ(call, callback, (Response) value);
                return;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.㟮(call, callback, (Throwable) value);
                return;
        }
    }
}
