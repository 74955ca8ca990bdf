/*
 * Turns one section buffer into a typed section object. A bit reader parses a fixed 14-byte header
 * holding a 33-bit time value, a 12-bit length and an 8-bit table id, and a byte reader placed
 * just after that header parses the body according to the table id. Table ids 0, 255, 4, 5 and 6
 * produce EmptySection, BytesSection, PacketList, ProgramInfo and Timestamp, and any other id
 * yields an empty DecodeResult. A TimestampAdjuster kept between calls supplies the adjusted value
 * stored beside each raw time.
 */
package app.media.section;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.media.extractor.BitReader;
import app.decode.DecodeInput;
import app.decode.DecodeResult;
import util.AtomReader;
import app.media.util.TimestampAdjuster;
import app.util.CommonUtils;

/** Decodes section payloads into section objects by table id.  */
public final class MediaSectionDecoder extends CommonUtils {

    /**
     * Byte-oriented reader over the same array, used for the section body once the header bytes
     * are skipped.
     */
    public final AtomReader bitReader;
    /**
     * Bit-oriented reader over the array, used only for the packed header fields that do not fall
     * on byte boundaries.
     */
    public final BitReader sectionReader;
    /**
     * Shared across decodeWith calls; null until the first call and replaced whenever the incoming
     * position differs from its getBaseTs(), so inputs with the same position keep one adjuster.
     */
    public TimestampAdjuster tsReader;

    public MediaSectionDecoder() {
        bitReader = new AtomReader();
        sectionReader = new BitReader();
    }

    /**
     * Both readers are reset onto the buffer's backing array up to its limit, so the buffer must
     * expose an accessible array or array() throws.
     */
    @Override
    public final DecodeResult decodeWith(DecodeInput input, ByteBuffer byteBuffer){
        // A new adjuster is built from the input length and sought to length minus position; for
        // example length 1000 and position 400 seeks to 600.
        if (tsReader == null || input.position != tsReader.getBaseTs()) {
            tsReader = new TimestampAdjuster(input.length);
            tsReader.seek(input.length - input.position);
        }
        byte[] data = byteBuffer.array();
        int limit = byteBuffer.limit();
        bitReader.reset(limit, data);
        sectionReader.reset(limit, data);
        sectionReader.skipBits(39);
        final long value = (long) (sectionReader.readBits(1));
        // One high bit and 32 low bits form a 33-bit value, so a high bit 1 with low word 0x10
        // gives 0x100000010; the 0xFFFFFFFFL mask stops a negative int from readBits
        // sign-extending over the high bit.
        final long pts = (value << 32) | (sectionReader.readBits(32) & 0xFFFFFFFFL);
        sectionReader.skipBits(20);
        final int sectionLen = sectionReader.readBits(12);
        final int tableId = sectionReader.readBits(8);
        // The header is 39+1+32+20+12+8 = 112 bits, exactly these 14 bytes, so the byte reader
        // starts the body where the bit reader's header ends.
        bitReader.skipBytes(14);

        final ApiField section;
        switch (tableId) {
            case 0:
                section = new EmptySection();
                break;
            case 255:
                // Four bytes of identifier come first, so the payload is sectionLen minus 4; a
                // length of 10 leaves 6 bytes.
                final long formatIdentifier = bitReader.readUnsignedInt();
                final byte[] payload = new byte[sectionLen - 4];
                bitReader.readBytes(payload, 0, sectionLen - 4);
                section = new BytesSection(formatIdentifier, payload, pts);
                break;
            case 4:
                // A count byte precedes the entries; each entry starts with a 4-byte id and a byte
                // whose top bit marks it skipped, and a skipped entry reads nothing more and keeps
                // the defaults below.
                final int programCount = bitReader.readUnsignedByte();
                List  entries = new ArrayList<>(programCount);
                for (int i = 0; i < programCount; i++) {
                    final long entryId = (long) bitReader.readUnsignedInt();
                    final boolean isSkipped = (bitReader.readUnsignedByte() & 128) != 0;

                     List innerEntries = new ArrayList<>();
                     boolean hasDiscontinuity = false;

                     // -9223372036854775807L is Long.MIN_VALUE + 1 and marks a time as unset.
                     long timeUs = -9223372036854775807L;
                     boolean hasFlag = false;

                     long pcr = -9223372036854775807L;
                     boolean hasPcr = false;
                     boolean unused = false;
                     int sequence = 0;
                     int payloadSize = 0;
                     int flags = 0;

                    if (!isSkipped) {
                        // Bits 0x80, 0x40 and 0x20 set hasFlag, hasPcr and whether the 5-byte time
                        // block follows.
                        final int infoByte = bitReader.readUnsignedByte();
                        hasFlag = (infoByte & 128) != 0;
                        hasPcr = (infoByte & 64) != 0;
                        unused = (infoByte & 32) != 0;


                        // With hasPcr a 4-byte value is read; otherwise a record list follows,
                        // each record an index byte and a 4-byte time, so an entry carries one or
                        // the other, never both.
                        pcr = hasPcr ? (long) bitReader.readUnsignedInt() : -9223372036854775807L;
                        if (!hasPcr) {
                            final int recordCount = bitReader.readUnsignedByte();
                            innerEntries = new ArrayList<>(recordCount);
                            for (int k = 0; k < recordCount; k++) {
                                final int index = bitReader.readUnsignedByte();
                                final long time = (long) bitReader.readUnsignedInt();
                                innerEntries.add(new RecordEntry(index, time));
                            }
                        }
                        if (unused) {
                            final long a2 = bitReader.readUnsignedByte();
                            hasDiscontinuity = (a2 & 128) != 0L;
                            final long b2 = (long) bitReader.readUnsignedInt();
                            // The first byte's top bit is the discontinuity flag and its low bit
                            // becomes bit 32 above the next four bytes; multiplying by 1000 before
                            // dividing by 90 turns 90000 into 1000000 without early truncation,
                            // and a 33-bit value times 1000 still fits in a long.
                            timeUs = ((a2 & 1) << 32 | b2) * 1000 / 90;
                        }
                        // A 2-byte sequence and two single bytes close every entry that is not
                        // skipped.
                        sequence = bitReader.readUnsignedShort();
                        payloadSize = bitReader.readUnsignedByte();
                        flags = bitReader.readUnsignedByte();
                    }
                    entries.add(new PacketEntry(entryId, isSkipped, hasFlag, hasPcr, innerEntries,
                            pcr, hasDiscontinuity, timeUs, sequence, payloadSize, flags));
                }

                section = new PacketList(entries);
                break;
            case 5:
                // The body holds one 4-byte value and a skip byte instead of a counted list; when
                // skipped, every field keeps its default and no more bytes are consumed.
                final long initialScrambler = bitReader.readUnsignedInt();
                final boolean isSkipped = (bitReader.readUnsignedByte() & 128) != 0;
                List entries1 = Collections.emptyList();
                boolean hasFlag;
                boolean hasPcr;
                boolean isSpliced;
                long timeUs = -9223372036854775807L;
                boolean hasDiscontinuity;
                int sequence;
                int payloadSize;
                int flags;
                long pcr;

                if (isSkipped) {
                    hasFlag = false;
                    hasPcr = false;
                    isSpliced = false;
                    pcr = -9223372036854775807L;
                    hasDiscontinuity = false;
                    sequence = 0;
                    payloadSize = 0;
                    flags = 0;
                } else {
                    // Same flag layout as above plus 0x10 for isSpliced; when spliced, neither the
                    // pcr nor any per-entry timestamp is read from the stream.
                    final int infoByte = bitReader.readUnsignedByte();
                    hasFlag = (infoByte & 128) != 0;
                    hasPcr = (infoByte & 64) != 0;
                    final boolean hasTimeUs = (infoByte & 32) != 0;
                    isSpliced = (infoByte & 16) != 0;
                    // readTimestamp reads one byte, and four more only when its top bit is set,
                    // adding pts and wrapping to 33 bits; a clear top bit returns the unset
                    // marker.
                    pcr = (hasPcr && !isSpliced)
                            ? Timestamp.readTimestamp(pts, bitReader)
                            : -9223372036854775807L;
                    if (!hasPcr) {
                        final int optSize = bitReader.readUnsignedByte();
                        entries1 = new ArrayList<>(optSize);
                        for (int i = 0; i < optSize; i++) {
                            final int tc = bitReader.readUnsignedByte();
                            long timestamp =
                                    isSpliced ? -9223372036854775807L : Timestamp.readTimestamp(pts, bitReader);
                            // Each entry keeps the raw timestamp as startTime, the adjuster's
                            // result as endTime and the leading byte as its index.
                            entries1.add(new IndexEntry(timestamp,
                                    tsReader.adjust(timestamp), tc));
                        }
                    }
                    if (hasTimeUs) {
                        final long fourthByteValue = (long) bitReader.readUnsignedByte();
                        hasDiscontinuity = (fourthByteValue & 128) != 0;
                        timeUs = (((fourthByteValue & 1) << 32 | (long) bitReader
                                .readUnsignedInt()) * 1000)
                                / 90;
                    } else {
                        hasDiscontinuity = false;
                    }
                    sequence = bitReader.readUnsignedShort();
                    payloadSize = bitReader.readUnsignedByte();
                    flags = bitReader.readUnsignedByte();
                }
                // The first 4-byte value read for this table is stored in ProgramInfo's pts field.
                section = new ProgramInfo(initialScrambler, isSkipped, hasFlag, hasPcr,
                        isSpliced, pcr, tsReader.adjust(pcr), entries1, hasDiscontinuity,
                        timeUs, sequence, payloadSize, flags);
                break;
            case 6:
                // One optional timestamp follows; Timestamp keeps it raw as start and adjusted as
                // end.
                final long signalTime = Timestamp.readTimestamp(pts, bitReader);
                section = new Timestamp(signalTime, tsReader.adjust(signalTime));
                break;
            default:
                // Unknown table ids read nothing from the body and return an empty DecodeResult
                // instead of failing.
                section = null;
                break;
        }

        return section == null ? new DecodeResult() : new DecodeResult(section);
    }

}
