/*
 * Reads one line ahead: hasNext fills nextLine from the reader, and next hands it over and clears
 * it, so repeated hasNext calls never skip a line. After readLine returns null, done stops any
 * further reads.
 */
package common;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.collections.IterableAdapter;

/**
 * Iterates the lines of the reader behind a reader-backed {@link IterableAdapter}, reading one line
 * ahead; the reader is not closed.
 */
public final class BaseResponse implements Iterator<String> {
    private final BufferedReader reader;
    private String nextLine;
    private boolean done;

    public BaseResponse(IterableAdapter adapter) {
        // The adapter's source must be a BufferedReader, or this cast throws ClassCastException.
        this.reader = (BufferedReader) adapter.source;
    }

    @Override
    public boolean hasNext() {
        if (nextLine == null && !done) {
            try {
                nextLine = reader.readLine();
            } catch (IOException e) {
                // Iterator methods cannot throw IOException, so a read failure leaves unchecked.
                throw new IllegalStateException("Failed to read a line", e);
            }
            if (nextLine == null) {
                done = true;
            }
        }
        return nextLine != null;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String line = nextLine;
        nextLine = null;
        return line;
    }
}
