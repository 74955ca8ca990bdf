/*
 * Recognises animated WebP data and decodes it with the platform ImageDecoder: type 0 takes a
 * ByteBuffer, and any other type an InputStream. handles asks the header parsers held in the
 * reader's extra field for the image type and accepts only ANIMATED_WEBP. decode turns the data
 * into an ImageDecoder.Source and passes it, with the two sizes and the options, to the reader's
 * decodeSource.
 */
package image.drawable;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import app.cache2.CacheEntryProvider;
import app.media.ByteArrayPool;
import app.parser.ParserStreamReader;
import app.transform.ResourceTransformer;
import com.bumptech.glide.load.Options;
import app.util.CommonUtils;

public final class WebpDecoder implements ResourceTransformer {

    /**
     * 0 means the data is a ByteBuffer and any other value an InputStream; data of the other kind
     * fails the cast.
     */
    public final int type;
    public final ParserStreamReader decodeHelper;
    public WebpDecoder(ParserStreamReader reader, int type) {
        this.type = type;
        this.decodeHelper = reader;
    }

    @Override
    public final boolean handles(Object data, Options option) throws IOException {
        int type = this.type;
        ParserStreamReader reader = this.decodeHelper;
        switch (type) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) data;
                List list = ((List) reader.extra);
                return CommonUtils.getImageType(list, buffer) == ImageType.ANIMATED_WEBP;
        }
        // Detection from a stream also needs the reader's ByteArrayPool for reading the header.
        InputStream stream = (InputStream) data;
        List parsers = (List) reader.extra;
        ByteArrayPool pool = (ByteArrayPool) reader.pool;
        return CommonUtils.getImageTypeFromStream(pool, stream, parsers) == ImageType.ANIMATED_WEBP;
    }

    @Override
    public final CacheEntryProvider decode(Object data, int encodedSize, int maxDstSize, Options options) throws IOException {
        int type = this.type;
        ParserStreamReader reader = this.decodeHelper;
        switch (type) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) data;
                ImageDecoder.Source source = ImageDecoder.createSource(buffer);
                return reader.decodeSource(source, encodedSize, maxDstSize, options);
        }
        // The whole stream is read into a ByteBuffer first, because the Source is built here from
        // a buffer, not from a stream.
        InputStream stream = (InputStream) data;
        ByteBuffer buffer = com.bumptech.glide.util.ByteBufferUtil.fromStream(stream);
        ImageDecoder.Source source = ImageDecoder.createSource(buffer);
        return reader.decodeSource(source, encodedSize, maxDstSize, options);
    }
}
