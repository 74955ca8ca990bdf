package media;

/** A media format as the track selection and playback metrics see it: ids, codec and size. */
public final class Cert {
    /** Marks a size or rate that is not known. */
    public static final int NO_VALUE = -1;

    public final String id;
    public final String label;
    public final String language;
    public final String sampleMimeType;
    public final String codecs;
    public final int bitrate;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int channelCount;
    public final int sampleRate;
    public final int selectionFlags;
    public final int roleFlags;

    /**
     * Width and height come from the builder's kind and host fields, in that order.
     */
    public Cert(CertBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.language = builder.language;
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.bitrate = builder.bitrate;
        this.width = builder.kind;
        this.height = builder.host;
        this.frameRate = builder.frameRate;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
    }

    /** Pixel count, or NO_VALUE when width or height is unknown. */
    public int getPixelCount() {
        // If either side is unknown the result is NO_VALUE, not a negative product; 1920 by 1080
        // gives 2073600.
        return width == NO_VALUE || height == NO_VALUE ? NO_VALUE : width * height;
    }

    @Override
    public String toString() {
        // Size and frame rate are grouped in one bracket, and channels and sample rate in the
        // next.
        return "Format(" + id + ", " + label + ", " + sampleMimeType + ", " + codecs + ", " + bitrate
                + ", " + language + ", [" + width + ", " + height + ", " + frameRate + "], ["
                + channelCount + ", " + sampleRate + "])";
    }
}
