/*
 * Blocks the running thread while it waits for a photo file to gain data, then reports through a
 * Handler.Callback. The message's what is 1 when the file has content, and -1 when the path is
 * empty, the file is absent or time runs out. The callback is called directly, not posted, so it
 * runs on this Runnable's thread.
 */
package chooser;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;

public final class PhotoWaiter implements Runnable{

    private String path;
    private Handler.Callback mCallback;

    public PhotoWaiter(String path, Handler.Callback callback, com.just.agentweb.filechooser.FileChooser marker)
    {
        this(path, callback);
    }

    private PhotoWaiter(String path, Handler.Callback callback)
    {
        this.path = path;
        this.mCallback = callback;
    }

    @Override
    public void run(){
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            if (mCallback!=null)
                mCallback.handleMessage(Message.obtain(null,-1));
            return;
        }

        // poll until the photo file has content or the wait limit is exceeded
        int slept = 0;
        // With a limit of 900 ms, the file is checked at 300, 600, 900 and 1200 ms, and the loop
        // then stops because 1200 > 900.
        while (slept <= FileChooser.MAX_WAIT_PHOTO_MS) {
            int interval = 300;
            slept+=interval;
            SystemClock.sleep(interval);
            if (new File(path).length() > 0) {
                if (mCallback != null) {
                    mCallback.handleMessage(Message.obtain(
                            null,
                            1));
                    // Clearing the callback stops the timeout branch from also sending -1 when
                    // success comes on the last pass.
                    mCallback = null;
                }
                break;
            }
        }

        if (slept > FileChooser.MAX_WAIT_PHOTO_MS)
        {
            if (mCallback!=null)
                mCallback.handleMessage(Message.obtain(null,-1));
        }

        mCallback = null;
        this.path = null;

    }

}
