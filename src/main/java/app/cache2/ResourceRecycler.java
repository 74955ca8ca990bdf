package app.cache2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Recycles resources on the main thread, one at a time, so that recycling a resource never runs
 * while another is being recycled (a child resource is queued instead).
 */
public final class ResourceRecycler {
    private static final int RECYCLE_RESOURCE = 1;

    /**
     * True only during a synchronous recycle inside recycle; a nested call made meanwhile is
     * queued instead.
     */
    private boolean isRecycling;
    /**
     * Bound to the main looper, so queued resources are recycled on the main thread in the order
     * they were sent.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == RECYCLE_RESOURCE) {
                ((CacheService) message.obj).recycle();
                return true;
            }
            return false;
        }
    });

    public synchronized void recycle(CacheService resource, boolean forceNextFrame) {
        if (isRecycling || forceNextFrame) {
            handler.obtainMessage(RECYCLE_RESOURCE, resource).sendToTarget();
        } else {
            isRecycling = true;
            resource.recycle();
            isRecycling = false;
        }
    }
}
