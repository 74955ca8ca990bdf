package rtsp;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

import player.ParsingException;

/** Parses SDP text ("x=value" lines) into a {@link SessionDescription}. */
public final class SessionDescriptionParser {
    private SessionDescriptionParser() {
    }

    public static SessionDescription parse(String sdp) throws ParsingException {
        String version = null;
        String origin = null;
        String sessionName = null;
        String timing = null;
        Map<String, String> sessionAttributes = new LinkedHashMap<>();
        ImmutableList.Builder<SessionDescription.Media> media = ImmutableList.builder();
        String mediaLine = null;
        Map<String, String> mediaAttributes = null;
        for (String line : sdp.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw ParsingException.malformed("Malformed SDP line: " + line, null);
            }
            char type = line.charAt(0);
            String value = line.substring(2);
            switch (type) {
                case 'v':
                    version = value;
                    break;
                case 'o':
                    origin = value;
                    break;
                case 's':
                    sessionName = value;
                    break;
                case 't':
                    timing = value;
                    break;
                case 'm':
                    if (mediaLine != null) {
                        media.add(new SessionDescription.Media(mediaLine, ImmutableMap.copyOf(mediaAttributes)));
                    }
                    mediaLine = value;
                    mediaAttributes = new LinkedHashMap<>();
                    break;
                case 'a': {
                    int colon = value.indexOf(':');
                    String name = colon < 0 ? value : value.substring(0, colon);
                    String attributeValue = colon < 0 ? "" : value.substring(colon + 1);
                    (mediaAttributes != null ? mediaAttributes : sessionAttributes).put(name, attributeValue);
                    break;
                }
                default:
                    // Other line types (c=, b=, i=...) are not needed here.
                    break;
            }
        }
        if (mediaLine != null) {
            media.add(new SessionDescription.Media(mediaLine, ImmutableMap.copyOf(mediaAttributes)));
        }
        if (version == null || origin == null || sessionName == null) {
            throw ParsingException.malformed("SDP without v=, o= or s= line", null);
        }
        return new SessionDescription(version, origin, sessionName, timing,
                ImmutableMap.copyOf(sessionAttributes), media.build());
    }
}
