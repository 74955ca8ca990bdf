package app.codec;

/**
 * Writes a decoded resource to the disk cache; says how it is written: 0 none, 1 the source
 * data, 2 the transformed resource.
 */
public interface ModelLoader {
    int ENCODE_SOURCE = 1;
    int ENCODE_TRANSFORMED = 2;

    /**
     * Returns 0, ENCODE_SOURCE or ENCODE_TRANSFORMED for the given load options.
     */
    int getEncodeMode(EncodeOptions options);
}
