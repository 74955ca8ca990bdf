/*
 * Section payloads can span transport stream packets, and one payload can hold several sections.
 * This class first collects each section's 3-byte header to learn its length. It then reads the
 * body into the same buffer and passes the finished section to the consumer. It then goes on with
 * any bytes left in the payload. waitingForPayloadStart makes it drop data until a packet with a
 * pointer field arrives; init, seek, stuffing and oversized lengths all set that flag.
 */
package app.media.ts;

import app.media.util.ByteReader;
import app.media.util.TimestampAdjuster;
import extractor.TrackOutputProvider;

/**
 * Puts PSI sections together from transport stream packet payloads and hands each complete
 * section to its consumer.
 */
public final class SectionReader {
    private static final int SECTION_HEADER_LENGTH = 3;
    /**
     * This is the largest 12-bit section_length (4095) plus the 3 header bytes.
     */
    private static final int MAX_SECTION_LENGTH = 4098;

    public final SectionConsumer reader;
    /**
     * The buffer is shared by every section and starts at 32 bytes. ensureCapacity grows it, and
     * nothing ever shrinks it.
     */
    private final ByteReader sectionData = new ByteReader(new byte[32], 0);
    private int totalSectionLength;
    /**
     * This counts the bytes of the current section collected so far, header included.
     */
    private int bytesRead;
    private boolean sectionSyntaxIndicator;
    private boolean waitingForPayloadStart = true;

    public SectionReader(SectionConsumer reader) {
        this.reader = reader;
    }

    public void init(TimestampAdjuster timestampAdjuster, TrackOutputProvider extractorOutput, TrackIdGenerator idGenerator) {
        reader.init(timestampAdjuster, extractorOutput, idGenerator);
        waitingForPayloadStart = true;
    }

    public void seek() {
        waitingForPayloadStart = true;
    }

    /** Consumes one packet payload; payloadUnitStart says whether it carries a pointer field. */
    public void consume(ByteReader data, boolean payloadUnitStart) {
        int payloadStartPosition = -1;
        if (payloadUnitStart) {
            int pointerField = data.readUnsignedByte();
            // The pointer field counts the bytes still belonging to the previous section; for
            // example, pointer 5 at position 1 gives a start of 6.
            payloadStartPosition = data.position + pointerField;
        }
        // Bytes before a payload start belong to a section whose start was not seen, so they are
        // dropped.
        if (waitingForPayloadStart) {
            if (!payloadUnitStart) {
                return;
            }
            waitingForPayloadStart = false;
            data.setPosition(payloadStartPosition);
            bytesRead = 0;
        }
        while (data.limit - data.position > 0) {
            if (bytesRead < SECTION_HEADER_LENGTH) {
                // 0xFF as table id is stuffing up to the end of the packet.
                if (bytesRead == 0) {
                    int tableId = data.data[data.position] & 0xFF;
                    if (tableId == 0xFF) {
                        waitingForPayloadStart = true;
                        return;
                    }
                }
                // The header itself may be split across packets, so only what this payload still
                // has is read.
                int headerBytesToRead = Math.min(data.limit - data.position, SECTION_HEADER_LENGTH - bytesRead);
                ensureCapacity(SECTION_HEADER_LENGTH);
                data.readBytes(sectionData.data, bytesRead, headerBytesToRead);
                bytesRead += headerBytesToRead;
                if (bytesRead == SECTION_HEADER_LENGTH) {
                    sectionData.reset(SECTION_HEADER_LENGTH, sectionData.data);
                    sectionData.skipBytes(1);
                    int secondHeaderByte = sectionData.readUnsignedByte();
                    int thirdHeaderByte = sectionData.readUnsignedByte();
                    sectionSyntaxIndicator = (secondHeaderByte & 0x80) != 0;
                    // For example, header bytes 0xB0 0x0D set the syntax indicator and give 13 + 3
                    // = 16 total bytes.
                    totalSectionLength = (((secondHeaderByte & 0x0F) << 8) | thirdHeaderByte) + SECTION_HEADER_LENGTH;
                    if (totalSectionLength > MAX_SECTION_LENGTH) {
                        // An impossible length means the stream is out of step, so the rest is
                        // dropped until the next pointer field.
                        waitingForPayloadStart = true;
                        return;
                    }
                    ensureCapacity(totalSectionLength);
                }
            } else {
                // The body may span several packets; bytesRead carries the progress from one call
                // to the next.
                int bodyBytesToRead = Math.min(data.limit - data.position, totalSectionLength - bytesRead);
                data.readBytes(sectionData.data, bytesRead, bodyBytesToRead);
                bytesRead += bodyBytesToRead;
                if (bytesRead == totalSectionLength) {
                    // The 4-byte CRC is left off for sections with the syntax indicator set.
                    int length = sectionSyntaxIndicator ? totalSectionLength - 4 : totalSectionLength;
                    sectionData.reset(length, sectionData.data);
                    reader.parseSection(sectionData);
                    // The loop goes on, because the next byte may start another section or be 0xFF
                    // stuffing.
                    bytesRead = 0;
                }
            }
        }
    }

    private void ensureCapacity(int length) {
        if (sectionData.data.length < length) {
            // Growth doubles the buffer but stays within 4098 bytes: needing 40 gives 64, and
            // needing 200 gives 200. The copy keeps the header bytes already read.
            byte[] bigger = new byte[Math.min(MAX_SECTION_LENGTH, Math.max(length, sectionData.data.length * 2))];
            System.arraycopy(sectionData.data, 0, bigger, 0, sectionData.data.length);
            sectionData.data = bigger;
        }
    }
}
