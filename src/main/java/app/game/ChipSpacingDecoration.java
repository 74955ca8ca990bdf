package app.game;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Hold on a pending game-page launch: the context to start the page from, released once the
 * launch has been handled (or given up), which wakes anyone waiting for it.
 */
public class ChipSpacingDecoration {
    public final Context context;
    private final CountDownLatch released = new CountDownLatch(1);

    public ChipSpacingDecoration(Context context) {
        this.context = context;
    }

    public void release() {
        released.countDown();
    }

    public boolean isReleased() {
        return released.getCount() == 0;
    }

    /** Waits up to timeoutMs for release; true when released. */
    public boolean await(long timeoutMs) throws InterruptedException {
        return released.await(timeoutMs, TimeUnit.MILLISECONDS);
    }
}
