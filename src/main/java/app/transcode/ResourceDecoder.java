package app.transcode;

/** Marks a type that takes part in decoding resources for the image loader. */
public interface ResourceDecoder {
}
