package app.media.format;

import java.util.Collections;
import java.util.List;

/**
 * The format of one media track (mime type, language, caption channel, video size, audio layout),
 * made from a {@link BalanceResponse} builder. Unset numbers are -1.
 */
public final class Ranked {
    public final String id;
    public final String label;
    public final String language;
    public final String mimeType;
    /** The sample mime type; same as mimeType when the builder sets none. */
    public final String sampleMimeType;
    public final String codecs;
    public final int selectionFlags;
    public final int roleFlags;
    public final int channel;
    public final int bitrate;
    public final int width;
    public final int height;
    public final int channelCount;
    public final int sampleRate;
    public final List<byte[]> initData;

    public Ranked(BalanceResponse builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.language = builder.language;
        // Falls back to sampleMimeType when the builder sets no mimeType.
        this.mimeType = builder.mimeType != null ? builder.mimeType : builder.sampleMimeType;
        // Reads this.mimeType, so it must come after the line above. Example: only sampleMimeType
        // "audio/mp4a-latm" set makes both fields "audio/mp4a-latm". Both unset leaves both null.
        this.sampleMimeType = builder.sampleMimeType != null ? builder.sampleMimeType : this.mimeType;
        this.codecs = builder.codecs;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.channel = builder.channel;
        this.bitrate = builder.bitrate;
        this.width = builder.width;
        this.height = builder.height;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        // A null list becomes an empty list. A non-null builder list is kept as the same object,
        // so later changes to it show here.
        this.initData = builder.initData == null ? Collections.<byte[]>emptyList() : builder.initData;
    }

    @Override
    public String toString() {
        return "Format(" + id + ", " + label + ", " + mimeType + ", " + codecs + ", " + bitrate + ", "
                + language + ", [" + width + ", " + height + "], [" + channelCount + ", " + sampleRate + "])";
    }
}
