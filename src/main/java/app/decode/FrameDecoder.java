package app.decode;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import app.parser.ParserStreamReader;

/**
 * The buffers an animated image decoder holds while it decodes frames: the encoded data, the
 * block and pixel scratch arrays, the last decoded frame, and the reader whose pools lend them.
 * Releasing a resource gives the arrays and bitmap back to those pools.
 */
public final class FrameDecoder {
    /** Where scratch arrays come from: reader.pool lends arrays, reader.extra bitmaps. */
    public final ParserStreamReader reader;
    /** The encoded image. */
    public ByteBuffer buffer;
    /** Scratch block of encoded bytes. */
    public byte[] dataBuffer;
    /** Decoded pixels of the current frame. */
    public int[] intBuffer;
    /** Scratch for the frame's pixel indices. */
    public byte[] auxBuffer;
    /** The header read from the encoded image. */
    public Object headerData;
    /** The frame to decode next. */
    public Object nextFrame;
    /** The previous frame, kept for frames that draw over it. */
    public Bitmap lastBitmap;

    /**
     * Only the reader and the encoded buffer are set here. The scratch arrays, header, frames and
     * bitmap stay null until decoding fills them.
     */
    public FrameDecoder(ParserStreamReader reader, ByteBuffer buffer) {
        this.reader = reader;
        this.buffer = buffer;
    }
}
