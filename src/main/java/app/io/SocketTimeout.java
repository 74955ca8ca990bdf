/*
 * Lets a stalled socket read or write end when its AsyncTimeout fires, by closing the socket from
 * the watchdog thread.
 */
package app.io;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/** The timeout of a socket's streams: when it fires, the socket is closed to end blocked calls. */
public final class SocketTimeout extends AsyncTimeout {
    private static final Logger LOGGER = Logger.getLogger("app.io.SocketTimeout");

    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        // SocketTimeoutException extends InterruptedIOException, so callers catching either type
        // see this timeout.
        SocketTimeoutException e = new SocketTimeoutException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    @Override
    protected void timedOut() {
        // Closing makes the blocked call on this socket throw; a failed close is only logged, so
        // the watchdog thread keeps running.
        try {
            socket.close();
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
