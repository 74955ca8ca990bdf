package app.parser;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Asks one image header parser for a value (an orientation, a type index ...); -1 means the parser
 * could not tell and the next parser is asked.
 */
public interface ParserCallback {
    /**
     * Return -1 to pass the question on to the next parser.
     */
    int parse(ImageHeaderParser parser) throws IOException;
}
