package app.media.drm;

/** Told when a DRM session fails; reason 1 is a final error, 3 one that may be retried. */
public interface DrmSession {
    void onError(int reason, Exception error);
}
