package media.sample;

import app.decoder.DecoderInputBuffer;
import app.format.ParserStreamReader;

/** A stream of media samples (and associated format information). */
public interface SampleStream {

  /**
   * Returns whether data is available to be read.
   *
   * @return Whether data is available to be read.
   */
  boolean isReady();

  /**
   * Throws an error that occurred while loading the stream, if there is one.
   */
  void maybeThrowError();

  /**
   * Attempts to read the next format or sample.
   *
   * @param formatHolder A {@link ParserStreamReader} to populate in the case of reading a format.
   * @param buffer A {@link DecoderInputBuffer} to populate in the case of reading a sample.
   * @param readFlags Flags controlling the behavior of this read operation.
   * @return The result of the read.
   */
  int readData(ParserStreamReader formatHolder, DecoderInputBuffer buffer,
      int readFlags);


  /**
   * Unlike readData, this takes no holder or buffer, so nothing is populated. The int result's
   * meaning is left to each implementation.
   */
  int skipData(long positionUs);
}
