/*
 * Decodes a byte buffer into a decode result in one of two ways, chosen once at construction. One
 * path reads a binary table section, walks its per-application loops and collects an entry for
 * each application whose descriptors supply both a host and a path. The other path reads a single
 * keyed data entry made of two strings, two longs and a trailing payload.
 */
package app.ait;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import util.AtomReader;
import app.data.DataEntry;
import app.decode.DecodeEntry;
import app.decode.DecodeInput;
import app.decode.DecodeResult;
import app.media.extractor.BitReader;
import app.text.util.Charsets;
import app.util.CommonUtils;

public final class AitParser extends CommonUtils {
    /**
     * Set once in the constructor, and decodeWith switches on it for every call.
     */
    public final int kind;

    public AitParser(int kind) {
        this.kind = kind;
    }

    // Kind 0 decodes an application information table, any other kind a single data entry.
    @Override
    public final DecodeResult decodeWith(DecodeInput input, ByteBuffer data) {
        switch (kind) {
            case 0:
                return decodePsi(data);
            default:
                return decodeEntry(data);
        }
    }

    private DecodeResult decodeEntry(ByteBuffer data) {
        AtomReader reader = new AtomReader(data.limit(), data.array());
        DecodeEntry entry = readEntry(reader);
        // The result always wraps exactly one entry, because a null key or value throws inside
        // readEntry before any result is built.
        return new DecodeResult(new DecodeEntry[] {entry});
    }

    public static DataEntry readEntry(AtomReader reader) {
        String key = reader.readString();
        // A missing string throws NullPointerException here, so no entry is ever built with a null
        // key or value.
        Objects.requireNonNull(key);
        String value = reader.readString();
        Objects.requireNonNull(value);
        long time = reader.readLong();
        long duration = reader.readLong();
        // The remaining bytes form the payload.
        byte[] payload = Arrays.copyOfRange(reader.data, reader.position, reader.limit);
        return new DataEntry(key, value, time, duration, payload);
    }

    private static DecodeResult decodePsi(ByteBuffer buffer) {
        // Table id 0x74 marks an application information table.
        int tableId = buffer.get() & 0xff;
        if (tableId != 0x74) {
            return null;
        }
        byte[] array = buffer.array();
        int limit = buffer.limit();
        BitReader sb = new BitReader(limit, array);
        sb.skipBits(12);
        int sectionLength = sb.readBits(12);
        int endBit = sb.getBitPosition() + sectionLength - 4;
        sb.skipBits(44);
        sb.skipBytes(sb.readBits(12));
        sb.skipBits(16);
        List<AitEntry> entries = new ArrayList<>();
        while (sb.getBitPosition() < endBit) {
            sb.skipBits(48);
            // For each application, 48 bits are skipped, then an 8-bit control code and a 12-bit
            // descriptor loop length are read.
            int controlCode = sb.readBits(8);
            sb.skipBits(4);
            int descriptorLength = sb.readBits(12);
            int descriptorEnd = sb.getBitPosition() + descriptorLength;
            String urlHost = null;
            String urlPath = null;
            while (sb.getBitPosition() < descriptorEnd) {
                int itemType = sb.readBits(8);
                int itemLength = sb.readBits(8);
                int itemEnd = sb.getBitPosition() + itemLength;
                if (itemType == 2) {
                    int applicationId = sb.readBits(16);
                    sb.skipBits(8);
                    // Only an item of type 2 whose 16-bit id is 3 supplies the host. If such an
                    // item lists several hosts, the last one read wins, and its base paths are
                    // skipped without being read.
                    if (applicationId == 3) {
                        while (sb.getBitPosition() < itemEnd) {
                            int hostLength = sb.readBits(8);
                            byte[] hostBytes = new byte[hostLength];
                            sb.readBytes(hostBytes, hostLength);
                            urlHost = new String(hostBytes, Charsets.usAscii);
                            int basePathCount = sb.readBits(8);
                            for (int i = 0; i < basePathCount; i++) {
                                int pathLength = sb.readBits(8);
                                sb.skipBytes(pathLength);
                            }
                        }
                    }
                } else if (itemType == 0x15) {
                    byte[] pathBytes = new byte[itemLength];
                    sb.readBytes(pathBytes, itemLength);
                    urlPath = new String(pathBytes, Charsets.usAscii);
                }
                sb.setBitPosition(itemEnd * 8);
            }
            sb.setBitPosition(descriptorEnd * 8);
            // An application yields an entry only when both a host and a path were found. The URL
            // is the plain concatenation of the two, so host "abc" and path "/x" give "abc/x".
            if (urlHost != null && urlPath != null) {
                String url = urlHost + urlPath;
                entries.add(new AitEntry(controlCode, url));
            }
        }
        // Null, not an empty result, means no usable application was found, the same outcome as a
        // wrong table id.
        return entries.isEmpty() ? null : new DecodeResult(entries);
    }
}
