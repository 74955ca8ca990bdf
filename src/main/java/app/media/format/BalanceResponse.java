package app.media.format;

import java.util.List;

/**
 * Builder of a track {@link Ranked format}: set the public fields, then pass it to the format's
 * constructor.
 */
public final class BalanceResponse {
    /**
     * Fields left null or -1 stay unset in the format. Ranked fills mimeType and sampleMimeType
     * from each other.
     */
    public String id;
    public String label;
    public String language;
    public String sampleMimeType;
    public String mimeType;
    public String codecs;
    public int selectionFlags;
    public int roleFlags;
    /** Caption channel (CEA-608/708), or -1 when unset. */
    public int channel = -1;
    public int bitrate = -1;
    public int width = -1;
    public int height = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public List<byte[]> initData;
}
