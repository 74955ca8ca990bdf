package app.transport.http2;

import java.io.IOException;

public final class StreamResetException extends IOException {
  /**
   * Kept as a field so callers can check the code without parsing the message.
   */
  public final ApiField errorCode;

  public StreamResetException(ApiField errorCode) {
    super("stream was reset: " + errorCode);
    this.errorCode = errorCode;
  }
}
