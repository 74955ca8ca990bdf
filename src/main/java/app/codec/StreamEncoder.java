package app.codec;

import java.io.File;

/** Writes data to a file in the disk cache; false when it could not be written. */
public interface StreamEncoder {
    /**
     * options are the current load's, so the encoding may depend on them.
     */
    boolean encode(Object data, File file, EncodeOptions options);
}
