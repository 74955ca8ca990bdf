package media;

/** Builds a {@link Cert}; kind is the width and host the height, in pixels. */
public final class CertBuilder {
    public String id;
    public String label;
    public String language;
    public String sampleMimeType;
    public String codecs;
    /**
     * Sizes and rates start as NO_VALUE, so anything not set reads as unknown; both flag fields
     * start at 0.
     */
    public int bitrate = Cert.NO_VALUE;
    public int kind = Cert.NO_VALUE;
    public int host = Cert.NO_VALUE;
    public float frameRate = Cert.NO_VALUE;
    public int channelCount = Cert.NO_VALUE;
    public int sampleRate = Cert.NO_VALUE;
    public int selectionFlags;
    public int roleFlags;

    public CertBuilder() {
    }

    /** Starts from a copy of the given format. */
    public CertBuilder(Cert cert) {
        id = cert.id;
        label = cert.label;
        language = cert.language;
        sampleMimeType = cert.sampleMimeType;
        codecs = cert.codecs;
        bitrate = cert.bitrate;
        kind = cert.width;
        host = cert.height;
        frameRate = cert.frameRate;
        channelCount = cert.channelCount;
        sampleRate = cert.sampleRate;
        selectionFlags = cert.selectionFlags;
        roleFlags = cert.roleFlags;
    }

    public Cert build() {
        return new Cert(this);
    }
}
