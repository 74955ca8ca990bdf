/*
 * Turns each RTP packet's payload into one audio sample on a single track. createTracks must run
 * before consume, since consume writes to the track it creates. onReceivingFirstPacket fixes the
 * RTP timestamp base, and seek resets both that base and a microsecond offset. consume turns each
 * RTP timestamp into microseconds with the format's clock rate and adds the offset.
 */
package reader;

import android.util.Log;

import rtsp.RtpPayloadFormat;
import rtsp.RtpUtil;

import extractor.TrackOutput;
import extractor.TrackOutputProvider;

import util.AtomReader;
import util.Util;

/**
 * Extracts raw (that is, PCM) samples from RTP packets.
 */
public final class RtpPcmReader implements RtpPayloadReader {
  public final RtpPayloadFormat payloadFormat;
  public TrackOutput output;
  /**
   * Holds -1 until the first packet is consumed, which turns off the gap check for that packet.
   */
  public int previousSequenceNumber;
  public long firstReceivedTimestamp;
  public long timeUs;

  public RtpPcmReader(RtpPayloadFormat payloadFormat) {
    this.payloadFormat = payloadFormat;
    // Unset timestamp and sequence number.
    firstReceivedTimestamp = -9223372036854775807L;
    // Microsecond offset added to every sample time; it stays 0 until seek sets it.
    timeUs = 0L;
    previousSequenceNumber = -1;
  }

  @Override
  public void createTracks(TrackOutputProvider trackOutputProvider, int trackId) {
    // Track type 1 is audio.
    output = trackOutputProvider.track(trackId, 1);
    output.format(payloadFormat.format);
  }

  @Override
  public void onReceivingFirstPacket(long timestamp) {
    firstReceivedTimestamp = timestamp;
  }

  @Override
  public void consume(
      int sequenceNumber, long timestamp, AtomReader data, boolean rtpMarker) {
    // Throws NullPointerException if createTracks has not set the track yet.
    output.getClass(); // Check state.
    // A gap is only logged; the packet is still written and timed from its own timestamp.
    if (previousSequenceNumber != -1
        && sequenceNumber != RtpUtil.getNextSequenceNumber(previousSequenceNumber)) {
      Log.w(
          "RtpPcmReader",
          Util.format(
              "Received RTP packet with unexpected sequence number. Expected: %d; received: %d.",
              RtpUtil.getNextSequenceNumber(previousSequenceNumber), sequenceNumber));
    }

    // Rebases against the first timestamp, then scales it: a difference of 8000 at a clock rate of
    // 8000 gives 1,000,000 µs.
    long rtpTimeUs =
        Util.scaleLargeTimestamp(
            timestamp - firstReceivedTimestamp, 1000000L, payloadFormat.clockRate);
    long outputSampleTimeUs = timeUs + rtpTimeUs;

    int bytesToWrite = data.limit - data.position;
    output.sampleData(bytesToWrite, data);

    // Every PCM sample is flagged as a keyframe (1).
    output.sampleMetadata(outputSampleTimeUs, 1, bytesToWrite, 0, null);

    // Stored so the next call can check that the sequence continues.
    previousSequenceNumber = sequenceNumber;
  }

  @Override
  public void seek(long nextRtpTimestamp, long timeUs) {
    // The packet carrying nextRtpTimestamp then maps to exactly timeUs.
    firstReceivedTimestamp = nextRtpTimestamp;
    this.timeUs = timeUs;
  }

}
