/*
 * Ranks one audio track against another from the same selection. The constructor decides once
 * whether the renderer fully supports the track and whether its language matches. compareWith then
 * applies five tie-breakers in a fixed order. A per-track preferredLanguage takes the place of the
 * one in Params.
 */
package app.selection;

import media.Cert;
import media.sample.ItemKey;

/** An audio track ranked for selection: supported first, then language, channels, rate, bitrate. */
public final class Revision {
    public final int rendererIndex;
    public final ItemKey group;
    public final int trackIndex;
    public final Cert format;
    public final boolean isWithinRendererCapabilities;
    public final boolean languageMatches;
    public final String preferredLanguage;

    public Revision(int rendererIndex, ItemKey group, int trackIndex, Params params, int formatSupport,
            String preferredLanguage) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.format = group.items[trackIndex];
        this.preferredLanguage = preferredLanguage;
        // Passing false means only a fully handled format (support 4) counts; "exceeds
        // capabilities" (3) does not.
        this.isWithinRendererCapabilities = Constants.isSupported(formatSupport, false);
        String wanted = preferredLanguage != null ? preferredLanguage : params.preferredLanguage;
        // Compares only the first two characters, ignoring case: a wanted "en-US" matches a track
        // language "EN" or "en-GB".
        this.languageMatches = wanted != null && format.language != null
                && format.language.regionMatches(true, 0, wanted, 0, Math.min(2, wanted.length()));
    }

    /** Positive when this track is the better choice. */
    public int compareWith(Revision other) {
        // Boolean.compare ranks true above false, so a supported track beats an unsupported one
        // before language is looked at.
        int result = Boolean.compare(isWithinRendererCapabilities, other.isWithinRendererCapabilities);
        if (result == 0) {
            result = Boolean.compare(languageMatches, other.languageMatches);
        }
        if (result == 0) {
            // defaultOrder puts -1 (unknown) lowest, so a known channel count beats an unknown
            // one.
            result = Constants.defaultOrder.compare(format.channelCount, other.format.channelCount);
        }
        if (result == 0) {
            result = Constants.defaultOrder.compare(format.sampleRate, other.format.sampleRate);
        }
        if (result == 0) {
            result = Constants.defaultOrder.compare(format.bitrate, other.format.bitrate);
        }
        return result;
    }
}
