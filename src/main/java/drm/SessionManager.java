package drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Counts the players using a DRM session manager (ExoPlayer's, underneath) and keeps the sessions
 * acquired ahead of playback, so they can be released together when the last user lets go.
 */
public final class SessionManager {
    public final DrmSessionManager delegate;
    /** How many users have prepared this manager and not released it yet. */
    public int prepareCount;
    /** The playback thread's looper, set by the first prepare. */
    public Looper playbackLooper;
    /** References to sessions acquired ahead of time and not released yet. */
    public final Set<SessionReference> preacquiredReferences =
            Collections.newSetFromMap(new IdentityHashMap<SessionReference, Boolean>());

    public SessionManager(DrmSessionManager delegate) {
        this.delegate = delegate;
    }

    public void prepare(Looper looper, PlayerId playerId) {
        // Only the first prepare sets the looper and prepares the delegate; later calls only
        // count.
        if (prepareCount++ == 0) {
            playbackLooper = looper;
            delegate.setPlayer(looper, playerId);
            delegate.prepare();
        }
    }

    public void release() {
        // A release with the count already at 0 does nothing, so the count never goes negative.
        if (prepareCount > 0 && --prepareCount == 0) {
            // Works on a copy because each SessionReference.release removes itself from this set,
            // which would change the set during iteration.
            List<SessionReference> references = new ArrayList<>(preacquiredReferences);
            for (SessionReference reference : references) {
                reference.release();
            }
            delegate.release();
        }
    }

    /**
     * Acquires a session for the format on the playback thread's looper. When retrying is allowed
     * and the first attempt fails, the sessions acquired ahead of time are released and the
     * acquisition is tried once more.
     */
    public DrmSession acquireSession(Looper looper, DrmSessionEventListener.EventDispatcher eventDispatcher,
                                     Format format, boolean releasePreacquiredBeforeRetry) {
        // Compares by identity. Before the first prepare, playbackLooper is null, so any non-null
        // looper is refused.
        if (looper != playbackLooper) {
            throw new IllegalStateException("Sessions must be acquired on the playback looper");
        }
        DrmSession session = delegate.acquireSession(eventDispatcher, format);
        // Retries only when allowed, when the first session ended in error, and when there are
        // pre-acquired sessions to free. The failed session is released first.
        if (releasePreacquiredBeforeRetry && session != null
                && session.getState() == DrmSession.STATE_ERROR && !preacquiredReferences.isEmpty()) {
            session.release(eventDispatcher);
            for (SessionReference reference : new ArrayList<>(preacquiredReferences)) {
                reference.release();
            }
            // The second attempt is returned whatever its state; there is no further retry.
            session = delegate.acquireSession(eventDispatcher, format);
        }
        return session;
    }
}
