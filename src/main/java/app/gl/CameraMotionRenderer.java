/*
 * Renderer for an application/x-camera-motion track. It reads samples ahead of the playback
 * position, decodes each 16-byte sample into three floats and passes them, with a stream-relative
 * time, to the FrameListener set through message type 8. Position resets and disabling tell the
 * listener to reset. It always reports ready, and reports ended once the source has been read to
 * the end.
 */
package app.gl;

import java.nio.ByteBuffer;

import app.decoder.DecoderInputBuffer;

import app.media.LineJoiner;

import app.render.BaseRenderer;

import app.media.format.Ranked;

import util.AtomReader;
import util.Util;

import app.format.ParserStreamReader;

public final class CameraMotionRenderer extends BaseRenderer {
    public final DecoderInputBuffer inputBuffer = new DecoderInputBuffer(1);
    public FrameListener listener;
    public final AtomReader scratch = new AtomReader();
    public long streamOffsetUs;
    public long lastSampleUs;

    public CameraMotionRenderer() {
        super(6);
    }

    @Override
    public final int supportsFormat(Ranked format) {
        if ("application/x-camera-motion".equals(format.sampleMimeType)) {
            // Only this MIME type gets a nonzero first argument; every other format gets all
            // zeros.
            return LineJoiner.formatSupport(4, 0, 0);
        }
        return LineJoiner.formatSupport(0, 0, 0);
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        if (messageType == 8) {
            this.listener = (FrameListener) message;
        }
    }

    @Override
    public final void render(long j, long j2) {
        float[] fArr;
        // Reads until a sample lands 100 000 µs past the position: at j = 2 000 000 the loop stops
        // after the first sample with a time of 2 100 000 or later.
        while (!hasReadStreamToEnd() && this.lastSampleUs < 100000 + j) {
            this.inputBuffer.clear();
            ParserStreamReader formatHolder = this.formatHolder;
            formatHolder.clear();
            // Any read result other than -4, or a buffer carrying flag 4, ends this call.
            if (readSource(formatHolder, this.inputBuffer, 0) != -4 || this.inputBuffer.getFlag(4)) {
                break;
            }
            this.lastSampleUs = this.inputBuffer.timeUs;
            // Decode-only samples still advance lastSampleUs but are not delivered.
            if (this.listener != null && !this.inputBuffer.isDecodeOnly()) {
                this.inputBuffer.flip();
                ByteBuffer byteBuffer = this.inputBuffer.data;
                int i = Util.SDK_INT;
                // a motion sample is 16 bytes: 4 leading bytes followed by three floats
                if (byteBuffer.remaining() != 16) {
                    fArr = null;
                } else {
                    AtomReader parsableByteArray = this.scratch;
                    byte[] array = byteBuffer.array();
                    int limit = byteBuffer.limit();
                    parsableByteArray.reset(limit, array);
                    // Skips the array offset plus the 4 leading bytes, so the three reads that
                    // follow get the floats.
                    this.scratch.skipBytes(byteBuffer.arrayOffset() + 4);
                    float[] fArr2 = new float[3];
                    for (int i2 = 0; i2 < 3; i2++) {
                        fArr2[i2] = Float.intBitsToFloat(this.scratch.readInt());
                    }
                    fArr = fArr2;
                }
                if (fArr != null) {
                    // The time is relative to the stream offset: a sample at 5 000 000 with an
                    // offset of 1 000 000 is reported at 4 000 000.
                    this.listener.onCameraMotion(this.lastSampleUs - this.streamOffsetUs, fArr);
                }
            }
        }
    }

    @Override
    public final void onStreamChanged(Ranked[] formatArr, long j, long j2) {
        this.streamOffsetUs = j2;
    }

    @Override
    public final void onPositionReset(long j, boolean z) {
        // Long.MIN_VALUE makes the loop condition true on the next render, so reading restarts
        // from the new position.
        this.lastSampleUs = Long.MIN_VALUE;
        FrameListener frameListener = this.listener;
        if (frameListener != null) {
            frameListener.onReset();
        }
    }

    @Override
    public final void onDisabled() {
        FrameListener frameListener = this.listener;
        if (frameListener != null) {
            frameListener.onReset();
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }
}
