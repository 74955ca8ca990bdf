/*
 * Task that writes an HTTP/2 RST_STREAM frame for one stream through the connection's writer; the
 * name and the true flag go to the base task.
 */
package app.transport.http2;

import app.task.TaskBase;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class WriteResetTask extends TaskBase {
  public final Http2Connection connection;
  public final int streamId;
  public final long errorCode;

  public WriteResetTask(String name, Http2Connection connection, int streamId,
      long errorCode) {
    super(name, true);
    this.connection = connection;
    this.streamId = streamId;
    this.errorCode = errorCode;
  }

  /** Writes the frame, failing the connection on an I/O error. Always returns -1. */
  @Override public final long execute() {
    try {
      // The stored long code is cast to int and mapped with ErrorCode.fromHttp2 before the frame
      // is written.
      connection.getWriter().rstStream(streamId, ErrorCode.Companion.fromHttp2((int) errorCode));
    } catch (IOException e) {
      connection.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
    }
    return -1L;
  }
}
