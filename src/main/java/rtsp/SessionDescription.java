package rtsp;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** A parsed SDP session description: session lines and attributes, and its media descriptions. */
public final class SessionDescription {
    /** One "m=" section: its line and its own attributes. */
    public static final class Media {
        public final String mediaLine;
        public final ImmutableMap<String, String> attributes;

        public Media(String mediaLine, ImmutableMap<String, String> attributes) {
            this.mediaLine = mediaLine;
            this.attributes = attributes;
        }

        /** The media type ("video", "audio"...). */
        public String type() {
            int space = mediaLine.indexOf(' ');
            return space < 0 ? mediaLine : mediaLine.substring(0, space);
        }
    }

    public final String version;
    public final String origin;
    public final String sessionName;
    public final String timing;
    public final ImmutableMap<String, String> attributes;
    public final ImmutableList<Media> media;

    public SessionDescription(String version, String origin, String sessionName, String timing,
            ImmutableMap<String, String> attributes, ImmutableList<Media> media) {
        this.version = version;
        this.origin = origin;
        this.sessionName = sessionName;
        this.timing = timing;
        this.attributes = attributes;
        this.media = media;
    }
}
