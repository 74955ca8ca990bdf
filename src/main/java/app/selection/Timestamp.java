package app.selection;

import media.Cert;
import media.sample.ItemKey;

/**
 * A video track ranked for selection. The primary order weighs support and fit (within the
 * viewport and the bitrate limit); the secondary order weighs quality (pixels, frame rate,
 * bitrate).
 */
public final class Timestamp {
    public final int rendererIndex;
    public final ItemKey group;
    public final int trackIndex;
    public final Cert format;
    public final Params params;
    public final boolean isWithinRendererCapabilities;
    public final boolean isWithinMaxConstraints;
    public final boolean isWithinViewport;
    public final boolean hasMixedMimeTypeSupport;

    public Timestamp(int rendererIndex, ItemKey group, int trackIndex, Params params, int formatSupport,
            int mixedMimeTypeSupport, boolean isWithinViewport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        // trackIndex must be a valid index into group.items. Otherwise this throws
        // ArrayIndexOutOfBoundsException.
        this.format = group.items[trackIndex];
        this.params = params;
        this.isWithinRendererCapabilities = Constants.isSupported(formatSupport, false);
        this.isWithinViewport = isWithinViewport;
        // A format whose bitrate is unknown (NO_VALUE) counts as within the limit.
        this.isWithinMaxConstraints = format.bitrate == Cert.NO_VALUE || format.bitrate <= params.maxVideoBitrate;
        // This is true when formatSupport shares any set bit with mixedMimeTypeSupport.
        this.hasMixedMimeTypeSupport = (formatSupport & mixedMimeTypeSupport) != 0;
    }

    /** Support and fit first; positive when first is the better choice. */
    public static int comparePrimary(Timestamp first, Timestamp second) {
        // Boolean.compare ranks true above false, so a positive result means first has the flag
        // and second lacks it. The check order is the priority: capabilities, then bitrate limit,
        // then viewport, then mixed MIME support. Each later check only breaks ties.
        int result = Boolean.compare(first.isWithinRendererCapabilities, second.isWithinRendererCapabilities);
        if (result == 0) {
            result = Boolean.compare(first.isWithinMaxConstraints, second.isWithinMaxConstraints);
        }
        if (result == 0) {
            result = Boolean.compare(first.isWithinViewport, second.isWithinViewport);
        }
        if (result == 0) {
            result = Boolean.compare(first.hasMixedMimeTypeSupport, second.hasMixedMimeTypeSupport);
        }
        return result;
    }

    /** Quality: pixel count, then frame rate, then bitrate; unknown values rank lowest. */
    public static int compareSecondary(Timestamp first, Timestamp second) {
        int result = Constants.defaultOrder.compare(first.format.getPixelCount(), second.format.getPixelCount());
        if (result == 0) {
            // Frame rate is compared directly with Float.compare, not through defaultOrder like
            // pixels and bitrate.
            result = Float.compare(first.format.frameRate, second.format.frameRate);
        }
        if (result == 0) {
            result = Constants.defaultOrder.compare(first.format.bitrate, second.format.bitrate);
        }
        return result;
    }
}
