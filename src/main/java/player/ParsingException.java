package player;

import java.io.IOException;

/** Input that could not be parsed; malformed() is for content that breaks the format's rules. */
public final class ParsingException extends IOException {
    public final boolean contentIsMalformed;

    public ParsingException(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    /**
     * Malformed content keeps the cause that showed it.
     */
    public static ParsingException malformed(String message, Throwable cause) {
        return new ParsingException(message, cause, true);
    }

    /**
     * Unsupported content is not malformed: contentIsMalformed is false, and there is no cause.
     */
    public static ParsingException unsupported(String message) {
        return new ParsingException(message, null, false);
    }
}
