package app.drm;

import java.util.UUID;

/** The parts of a parsed PSSH box: DRM system id, box version and scheme data. */
public final class PsshData {
    public final UUID uuid;
    public final int version;
    public final byte[] data;

    /**
     * The array is kept as given, and the version is not checked.
     */
    public PsshData(UUID uuid, int version, byte[] data) {
        this.uuid = uuid;
        this.version = version;
        this.data = data;
    }
}
