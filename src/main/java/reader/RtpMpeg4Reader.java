package reader;

import rtsp.RtpPayloadFormat;
import rtsp.RtpUtil;

import com.google.android.exoplayer2.util.Assertions;

import com.google.common.base.Preconditions;

import extractor.TrackOutput;
import extractor.TrackOutputProvider;

import util.AtomReader;
import logging.Logger2;
import util.Util;

/** Parser for RTP packets containing MPEG4 elementary streams. */
public final class RtpMpeg4Reader implements RtpPayloadReader {
  public final RtpPayloadFormat payloadFormat;

  public TrackOutput output;
  /**
   * Holds -9223372036854775807L until the first packet with the marker bit set, or a seek, gives
   * the RTP timestamp that maps to timeOffset.
   */
  public long firstTimestamp;
  public int previousSequenceNumber;
  public long timeOffset;

  /**
   * Bytes written so far for the current frame, which can span several packets; 0 means the next
   * packet starts a new frame.
   */
  public int sampleSize;
  /**
   * Decided from the first packet of each frame only, then reused for the whole frame.
   */
  public int isKeyframe;

  /**
   * Constructs a new instance.
   *
   * @param payloadFormat The format of the payload.
   */
  public RtpMpeg4Reader(RtpPayloadFormat payloadFormat) {
    this.payloadFormat = payloadFormat;
    // Unset timestamp and sequence number.
    this.firstTimestamp = -9223372036854775807L;
    this.previousSequenceNumber = -1;
    this.sampleSize = 0;
  }

  @Override
  public void createTracks(TrackOutputProvider trackOutputProvider, int trackId) {
    // Track type 2 is video.
    output = trackOutputProvider.track(trackId, 2);
    output.format(payloadFormat.format);
  }

  @Override
  public void onReceivingFirstPacket(long timestamp) {
    // Do nothing.
  }

  @Override
  public void consume(int sequenceNumber, long timestamp, AtomReader data, boolean rtpMarker) {
    Assertions.checkStateNotNull(output);

    if (previousSequenceNumber != -1
        && sequenceNumber != RtpUtil.getNextSequenceNumber(previousSequenceNumber)) {
      Logger2.w(
          "RtpMpeg4Reader",
          Util.format(
              "Received RTP packet with unexpected sequence number. Expected: %d; received: %d."
                  + " Dropping packet.",
              RtpUtil.getNextSequenceNumber(previousSequenceNumber), sequenceNumber));
    }

    int bytesToWrite = data.limit - data.position;
    output.sampleData(bytesToWrite, data);

    // Only the first packet of a frame is scanned, because sampleSize is 0 only before that packet
    // is added.
    if (sampleSize == 0) {
      // 1 flags the sample as a keyframe.
      isKeyframe = checkIsVideoKeyframe(data) ? 1 : 0;
    }
    sampleSize += bytesToWrite;

    if (rtpMarker) {
      // The timestamp of the first completed frame becomes time zero.
      if (firstTimestamp == -9223372036854775807L) {
        firstTimestamp = timestamp;
      }
      // Converts from the 90 kHz RTP clock to microseconds.
      long rebasedTimeUs = Util.scaleLargeTimestamp(
          timestamp - firstTimestamp, 1000000L, 90000L);
      // For example, a timestamp 180000 ticks after firstTimestamp gives 2000000 us, which is then
      // added to the offset from seek.
      long absoluteTimeUs = timeOffset + rebasedTimeUs;

      output.sampleMetadata(absoluteTimeUs, isKeyframe, sampleSize, 0, null);
      // The marker bit ends the frame, so the next packet opens a new sample.
      sampleSize = 0;
    }

    previousSequenceNumber = sequenceNumber;
  }

  @Override
  public void seek(long nextRtpTimestamp, long timeUs) {
    // After a seek, nextRtpTimestamp maps to timeUs, and any partly collected frame is discarded.
    firstTimestamp = nextRtpTimestamp;
    timeOffset = timeUs;
    sampleSize = 0;
  }

  /** Checks the payload for a video keyframe; moves the position of {@code data}. */
  private static boolean checkIsVideoKeyframe(AtomReader data) {
    // Scan the RTP payload, looking for the VOP start code.
    int vopStartCodeOffset = findVopStartCode(data.data);

    if (vopStartCodeOffset == -1) {
      return false;
    }

    // The top two bits of the next byte hold the VOP type.
    data.setPosition(vopStartCodeOffset + 4);
    final int VOP_TYPE_I = 0;
    // For example, 0x40 >> 6 is 1, so that frame is not a keyframe.
    return (data.readUnsignedByte() >> 6) == VOP_TYPE_I;
  }

  /** Returns the index of the VOP start code in an MPEG-4 byte array, or -1. */
  private static int findVopStartCode(byte[] data) {
    byte[] vopStartCode = new byte[] {0x00, 0x00, 0x01, (byte) 0xB6};
    Preconditions.checkNotNull(data, "array");
    outer:
    for (int i = 0; i < data.length - vopStartCode.length + 1; i++) {
      for (int j = 0; j < vopStartCode.length; j++) {
        if (data[i + j] != vopStartCode[j]) {
          continue outer;
        }
      }
      return i;
    }
    return -1;
  }
}
