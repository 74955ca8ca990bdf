/*
 * Wraps another Appendable and writes two spaces before the first character of each line,
 * including the very first write. The indent for a new line is deferred until something actually
 * follows the newline.
 */
package app.cache2;

import java.io.IOException;

/** A basic {@link Appendable} that indents text by 2 spaces at the beginning of each line. */
public final class IndentingAppendable implements Appendable {
    public final Appendable delegate;
    /**
     * True initially so the first output is indented.
     */
    public boolean atLineStart = true;

    public IndentingAppendable(Appendable delegate) {
        this.delegate = delegate;
    }

    @Override
    public Appendable append(char c) throws IOException {
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        // A trailing newline only sets the flag, so no dangling indent is written after the final
        // line.
        atLineStart = c == '\n';
        delegate.append(c);
        return this;
    }

    @Override
    public Appendable append(CharSequence csq) throws IOException {
        // A null sequence is treated as empty text.
        if (csq == null) {
            csq = "";
        }
        return append(csq, 0, csq.length());
    }

    @Override
    public Appendable append(CharSequence csq, int start, int end) throws IOException {
        if (csq == null) {
            csq = "";
        }
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        // Only the last character of the range decides whether the next write starts a new line.
        atLineStart = csq.length() > 0 && csq.charAt(end - 1) == '\n';
        delegate.append(csq, start, end);
        return this;
    }
}
