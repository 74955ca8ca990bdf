package split;

import app.text.util.CharMatcher;

/**
 * How a splitter finds separators: every character that {@link #separatorMatcher} matches is a
 * separator.
 */
public final class DialogBuilder {
    public final CharMatcher separatorMatcher;

    public DialogBuilder(CharMatcher separatorMatcher) {
        this.separatorMatcher = separatorMatcher;
    }
}
