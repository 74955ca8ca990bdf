/*
 * Ties one pre-acquired session to its manager. release runs once, frees the session with the
 * dispatcher given at creation, and removes this reference from the manager's set of outstanding
 * references.
 */
package drm;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

/**
 * A DRM session acquired ahead of playback for one format; releasing the reference releases the
 * session (once).
 */
public final class SessionReference implements DrmSessionManager.DrmSessionReference {
    public final SessionManager manager;
    public final DrmSessionEventListener.EventDispatcher eventDispatcher;
    public DrmSession session;
    public boolean released;

    public SessionReference(SessionManager manager, DrmSessionEventListener.EventDispatcher eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public void release() {
        // Later calls return at once, so the manager's loops may meet a reference that was already
        // released.
        if (released) {
            return;
        }
        released = true;
        if (session != null) {
            session.release(eventDispatcher);
            session = null;
        }
        manager.preacquiredReferences.remove(this);
    }
}
