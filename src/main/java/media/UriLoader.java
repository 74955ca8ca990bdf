package media;

import android.net.Uri;
import android.os.Handler;

import app.dispatch.DispatchTask;

/**
 * Loads what a uri points to (a playlist or manifest), one load at a time; busy is set while a
 * delayed load waits, so that loads asked for meanwhile are dropped.
 */
public abstract class UriLoader {
    public boolean busy;

    /** Starts loading the uri now. */
    public abstract void load(Uri uri);

    /** Loads the uri after delayMs unless a load is already waiting. */
    public final void loadLater(Handler handler, Uri uri, long delayMs) {
        if (busy) {
            return;
        }
        // Nothing in this class clears busy; until something does, every later loadLater returns
        // without posting.
        busy = true;
        handler.postDelayed(new DispatchTask(7, this, uri), delayMs);
    }
}
