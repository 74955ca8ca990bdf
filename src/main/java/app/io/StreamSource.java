/*
 * Reads into an okio Buffer either straight from an InputStream, one chunk of up to 8192 bytes per
 * call, or through a delegate source whose reads are bracketed by enter() and exit() of an
 * AsyncTimeout.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * An okio source reading an InputStream; the second form wraps another source so that each read
 * runs inside an {@link AsyncTimeout} (a timed-out read ends with the timeout's exception).
 */
public final class StreamSource implements Source {
    private final InputStream input;
    private final Source delegate;
    private final Timeout timeout;

    public StreamSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.delegate = null;
        this.timeout = timeout;
    }

    public StreamSource(AsyncTimeout timeout, Source delegate) {
        this.input = null;
        this.delegate = delegate;
        this.timeout = timeout;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        // A zero-byte read returns at once without touching the stream or the timeout.
        if (byteCount == 0) {
            return 0;
        }
        if (delegate != null) {
            AsyncTimeout asyncTimeout = (AsyncTimeout) timeout;
            asyncTimeout.enter();
            long result;
            try {
                result = delegate.read(sink, byteCount);
            } catch (IOException e) {
                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
            } catch (RuntimeException e) {
                // exit() still runs before the rethrow so the node leaves the watchdog queue;
                // otherwise a later enter() would throw "Unbalanced enter/exit".
                asyncTimeout.exit();
                throw e;
            }
            // A read that returned data still fails when the timeout fired while it ran.
            if (asyncTimeout.exit()) {
                throw asyncTimeout.newTimeoutException(null);
            }
            return result;
        }
        timeout.throwIfReached();
        // At most one chunk is read per call, so fewer bytes than asked may come back: asking for
        // 10000 reads into an 8192-byte array and returns at most 8192.
        byte[] chunk = new byte[(int) Math.min(byteCount, 8192)];
        int read = input.read(chunk, 0, chunk.length);
        // End of stream passes through as -1 with nothing written to sink.
        if (read == -1) {
            return -1;
        }
        sink.write(chunk, 0, read);
        return read;
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        if (delegate != null) {
            delegate.close();
        } else {
            input.close();
        }
    }

    @Override
    public String toString() {
        return "source(" + (delegate != null ? delegate : input) + ")";
    }
}
