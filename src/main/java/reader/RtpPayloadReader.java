package reader;

import com.google.android.exoplayer2.ParserException;

import extractor.TrackOutputProvider;

import util.AtomReader;

/** Parses the payload of incoming RTP packets. */
public interface RtpPayloadReader {

  /** Creates the track to write the payload to. */
  void createTracks(TrackOutputProvider trackOutputProvider, int trackId);

  /** Called when the reader receives the first packet of the stream. */
  void onReceivingFirstPacket(long timestamp);

  /** Consumes the RTP payload of a packet. */
  void consume(
      int sequenceNumber, long timestamp, AtomReader data, boolean rtpMarker) throws ParserException;

  /** Called when the extractor is seeked to a new position. */
  void seek(long nextRtpTimestamp, long timeUs);
}
