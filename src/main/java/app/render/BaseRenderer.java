package app.render;

import app.decoder.DecoderInputBuffer;
import app.format.ParserStreamReader;
import app.media.format.Ranked;
import media.sample.SampleStream;

/**
 * Base of a renderer that reads samples of one track type from a {@link SampleStream}: keeps the
 * stream, its formats and time offset, the state (0 disabled, 1 enabled, 2 started), and where
 * reading has got to. Subclasses decide what to do with the samples in render().
 */
public abstract class BaseRenderer {
    public static final int STATE_DISABLED = 0;
    public static final int STATE_ENABLED = 1;
    public static final int STATE_STARTED = 2;
    /** readSource results: nothing read, a format read, a sample read. */
    public static final int RESULT_NOTHING_READ = -3;
    /**
     * The values are not in sequence: BUFFER_READ is -4 and FORMAT_READ is -5. Compare by name.
     */
    public static final int RESULT_FORMAT_READ = -5;
    public static final int RESULT_BUFFER_READ = -4;

    public final int trackType;
    public final ParserStreamReader formatHolder = new ParserStreamReader();
    public int state;
    public SampleStream stream;
    public Ranked[] streamFormats;
    public long streamOffsetUs;
    /** Time of the last sample read, or Long.MIN_VALUE once the stream has been read to its end. */
    public long readingPositionUs = Long.MIN_VALUE;
    public boolean streamIsFinal;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    public final int getTrackType() {
        return trackType;
    }

    public final int getState() {
        return state;
    }

    /** Enables the renderer on a stream, positioned at positionUs. */
    public final void enable(Ranked[] formats, SampleStream stream, long positionUs, boolean joining,
            long startPositionUs, long offsetUs) {
        // Only allowed from disabled. The order is onEnabled, then the stream, then the position
        // reset.
        if (state != STATE_DISABLED) {
            throw new IllegalStateException("renderer already enabled");
        }
        state = STATE_ENABLED;
        onEnabled(joining);
        // replaceStream seeds readingPositionUs only when it is Long.MIN_VALUE. Right after, it is
        // overwritten with positionUs.
        replaceStream(formats, stream, startPositionUs, offsetUs);
        streamIsFinal = false;
        readingPositionUs = positionUs;
        onPositionReset(positionUs, joining);
    }

    /** Moves on to another stream (the next item of a playlist). */
    public final void replaceStream(Ranked[] formats, SampleStream stream, long startPositionUs, long offsetUs) {
        // Once the current stream is final, none may follow it. resetPosition() and disable()
        // clear the mark.
        if (streamIsFinal) {
            throw new IllegalStateException("the current stream was marked final");
        }
        this.stream = stream;
        // After the old stream was read to its end, reading resumes at the new stream's start.
        // hasReadStreamToEnd() is then false again.
        if (readingPositionUs == Long.MIN_VALUE) {
            readingPositionUs = startPositionUs;
        }
        this.streamFormats = formats;
        this.streamOffsetUs = offsetUs;
        onStreamChanged(formats, startPositionUs, offsetUs);
    }

    public final void start() {
        if (state != STATE_ENABLED) {
            throw new IllegalStateException("renderer not enabled");
        }
        state = STATE_STARTED;
        onStarted();
    }

    public final void stop() {
        // Stopping a renderer that is not started does nothing.
        if (state == STATE_STARTED) {
            state = STATE_ENABLED;
            onStopped();
        }
    }

    public final void disable() {
        // Allowed from any state. readingPositionUs is left as it is.
        state = STATE_DISABLED;
        stream = null;
        streamFormats = null;
        streamIsFinal = false;
        onDisabled();
    }

    /** A seek: reading restarts at positionUs. */
    public final void resetPosition(long positionUs) {
        // A seek clears the final mark. The end-of-stream buffer is then swallowed again until
        // setCurrentStreamFinal() is called.
        streamIsFinal = false;
        readingPositionUs = positionUs;
        onPositionReset(positionUs, false);
    }

    public final void setCurrentStreamFinal() {
        streamIsFinal = true;
    }

    public final boolean hasReadStreamToEnd() {
        return readingPositionUs == Long.MIN_VALUE;
    }

    public final void maybeThrowStreamError() {
        // Throws NullPointerException when no stream is set, that is before enable() or after
        // disable().
        stream.maybeThrowError();
    }

    /**
     * Reads the next format or sample from the stream. A sample's time is shifted by the stream
     * offset; the end-of-stream buffer marks the stream read to its end, and is only reported when
     * the stream is final (otherwise nothing is read, since another stream follows).
     */
    public final int readSource(ParserStreamReader formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int result = stream.readData(formatHolder, buffer, readFlags);
        if (result == RESULT_BUFFER_READ) {
            if (buffer.isEndOfStream()) {
                // The end is recorded even when the buffer is swallowed, so a following
                // replaceStream restarts at its startPositionUs.
                readingPositionUs = Long.MIN_VALUE;
                return streamIsFinal ? RESULT_BUFFER_READ : RESULT_NOTHING_READ;
            }
            // Moves the time from stream time to renderer time. With an offset of 1000000 µs, a
            // sample at 500 µs becomes 1000500 µs.
            buffer.timeUs += streamOffsetUs;
            // max keeps the position from moving backwards when samples arrive out of time order.
            readingPositionUs = Math.max(readingPositionUs, buffer.timeUs);
        }
        return result;
    }

    public final int skipSource(long positionUs) {
        // This is the reverse of the shift in readSource: renderer time back to stream time.
        return stream.skipData(positionUs - streamOffsetUs);
    }

    /** Capabilities of this renderer for a format (see app.media.LineJoiner.formatSupport). */
    public abstract int supportsFormat(Ranked format);

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public abstract boolean isReady();

    public abstract boolean isEnded();

    public abstract String getName();

    /** A message sent to this renderer by the player; renderers that take none ignore it. */
    public void handleMessage(int messageType, Object message) {
    }

    /** Hook: the renderer was enabled. */
    public void onEnabled(boolean joining) {
    }

    /** Hook: a new stream (with its formats and offset) is read from now on. */
    public void onStreamChanged(Ranked[] formats, long startPositionUs, long offsetUs) {
    }

    /** Hook: the position was reset (enable or seek). */
    public void onPositionReset(long positionUs, boolean joining) {
    }

    /** Hook: playback started. */
    public void onStarted() {
    }

    /** Hook: playback stopped. */
    public void onStopped() {
    }

    /** Hook: the renderer was disabled and its stream dropped. */
    public void onDisabled() {
    }
}
