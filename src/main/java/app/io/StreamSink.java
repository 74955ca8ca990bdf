/*
 * Writes out two ways: with an OutputStream it copies buffered bytes in chunks, checking the
 * timeout between them; with a delegate sink it brackets each write and flush with enter() and
 * exit() of an AsyncTimeout.
 */
package app.io;

import java.io.IOException;
import java.io.OutputStream;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/**
 * An okio sink writing to an OutputStream; the second form wraps another sink so that each write
 * and flush runs inside an {@link AsyncTimeout}.
 */
public final class StreamSink implements Sink {
    private final OutputStream output;
    private final Sink delegate;
    private final Timeout timeout;

    public StreamSink(OutputStream output, Timeout timeout) {
        this.output = output;
        this.delegate = null;
        this.timeout = timeout;
    }

    /**
     * The delegate branches of write and flush cast the timeout to AsyncTimeout, which only this
     * constructor guarantees.
     */
    public StreamSink(AsyncTimeout timeout, Sink delegate) {
        this.output = null;
        this.delegate = delegate;
        this.timeout = timeout;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (delegate != null) {
            AsyncTimeout asyncTimeout = (AsyncTimeout) timeout;
            asyncTimeout.enter();
            try {
                delegate.write(source, byteCount);
            } catch (IOException e) {
                // When exit() reports that the timeout fired during the call, the delegate's error
                // becomes the cause of the timeout exception; otherwise it is rethrown as is.
                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
            }
            // Even a write that returned normally fails if the timeout fired while it ran.
            if (asyncTimeout.exit()) {
                throw asyncTimeout.newTimeoutException(null);
            }
            return;
        }
        long remaining = byteCount;
        while (remaining > 0) {
            // Checked between chunks, not during one, so a single blocked output.write is not cut
            // short by it.
            timeout.throwIfReached();
            // 20000 bytes go out as 8192, 8192 and 3616; readByteArray consumes each chunk from
            // source.
            int chunk = (int) Math.min(remaining, 8192);
            output.write(source.readByteArray(chunk));
            remaining -= chunk;
        }
    }

    @Override
    public void flush() throws IOException {
        if (delegate != null) {
            AsyncTimeout asyncTimeout = (AsyncTimeout) timeout;
            asyncTimeout.enter();
            try {
                delegate.flush();
            } catch (IOException e) {
                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
            }
            if (asyncTimeout.exit()) {
                throw asyncTimeout.newTimeoutException(null);
            }
            return;
        }
        output.flush();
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
            output.close();
        }
    }

    @Override
    public String toString() {
        return "sink(" + (delegate != null ? delegate : output) + ")";
    }
}
