package app.net2;

import fdjskt.lmxeye.rnwaqr.R;

import app.config2.Callback2;
import pool.BytePool;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public abstract class Mp4Sniffer implements Callback2 {
    public static int counter = 0;
    public static final int[] primaryColorAttrs = {R.attr.colorPrimary};
    public static final BytePool bufferPool = new BytePool(8);
    public static final int[] indicatorAttrs = {R.attr.indicatorColor, R.attr.indicatorName,
            R.attr.maxHeight, R.attr.maxWidth, R.attr.minHeight, R.attr.minWidth};
    public static final int[] knownBoxTypes = new int[] {
            1769172845, 1769172786, 1769172787, 1769172788,
            1769172789, 1769172790, 1769172793, 1635148593,
            1752589105, 1751479857, 1635135537, 1836069937,
            1836069938, 862401121, 862401122, 862417462,
            862417718, 862414134, 862414646, 1295275552,
            1295270176, 1714714144, 1801741417, 1295275600,
            1903435808, 1297305174, 1684175153, 1769172332,
            1885955686
    };


    public abstract String getName();




    /**
     * 参看mp4 box结构
     * Reads atom headers from in, looking for an 'ftyp' atom with a compatible brand
     * and for a 'moof' or 'mvex' atom. Up to 4096 bytes are searched, extended by the
     * size of any 'moov' atom.
     *
     * @param in the input to read bytes from.
     * @param strict whether a 'moof' or 'mvex' atom is expected.
     * @param liveMode whether the 'heic' brand is accepted.
     * @return Whether a compatible brand was found and the presence of 'moof'/'mvex' matches strict.
     * @throws IOException If an error occurs while reading.
     */
    public static boolean probeMp4(ExtractorInput in, boolean strict, boolean liveMode) throws IOException {
        long inputLength = in.getLength();
        final int SEARCH_LENGTH = 64;
        int depth = 0;
        // The window is the input length when known and at most 4096, otherwise 4096.
        int bytesToSearch = (int) (inputLength != -1L && inputLength <= 4096 ? inputLength : 4096);

        ParsableByteArray atomData = new ParsableByteArray(SEARCH_LENGTH);
        boolean hasSingleBrand = false;
        boolean isFragmented = false;
        // depth counts the header and payload bytes consumed so far.
        while (depth < bytesToSearch) {
            atomData.reset(8);
            // 读前8个字节
            if (!in.readFully(atomData.getData(), 0, 8, true)) {
                break; // reached the end of input
            }
            long atomSize = atomData.readUnsignedInt();//读4个字节，现在atomData.position=4
            int atomType = atomData.readInt(); //读4个字节，现在atomData.position=8
            int fullAtomValues;
            // Size 1 means the real 64-bit size follows the type, making the header 16 bytes.
            if (atomSize == 1L) {
                // 64位长度紧跟在盒子头之后
                in.readFully(atomData.getData(), 8, 8);
                fullAtomValues = 16;
                atomData.setLimit(16);
                atomSize = atomData.readLong();
            } else {
                if (atomSize == 0L) {
                    // 盒子延伸到文件结尾
                    long endPosition = in.getLength();
                    if (endPosition != -1) {
                        // Position is already past the 8-byte header, so remaining bytes + 8 is
                        // the whole box. With unknown length the size stays 0 and fails the check
                        // below.
                        atomSize = endPosition - in.getPosition() + 8;
                    }
                }
                fullAtomValues = 8;
            }
            if (atomSize < fullAtomValues) {
                // The file is invalid because the atom size is too small for its header
                return false;
            }
            depth += fullAtomValues;//盒子头（4字节长度+4字节名字，可能再加8字节长度）

            // moov is not skipped, so its children are read next; the window grows by its size,
            // e.g. 4096 + 2000 = 6096, capped at the input length.
            if (atomType == 1836019574) { // 'moov'
                bytesToSearch += (int) atomSize;
                if (inputLength != -1L && bytesToSearch > inputLength) {
                    bytesToSearch = (int) inputLength;
                }
                continue;
            }
            if (atomType == 1836019558 || atomType == 1836475768) { // 'moof' / 'mvex'
                isFragmented = true;
                break;
            }
            // Stop before a box whose payload would run past the window.
            if (depth + atomSize - fullAtomValues >= bytesToSearch) {
                break;
            }
            int atomDataSize = (int) (atomSize - fullAtomValues);
            depth += atomDataSize;//此时depth=offset+len;
            if (atomType == 1718909296) { // 'ftyp'
                // ftyp needs at least a major brand and a minor version, 4 bytes each.
                if (atomDataSize < 8) {
                    return false;
                }
                atomData.reset(atomDataSize);
                in.readFully(atomData.getData(), 0, atomDataSize);
                int brandsCount = atomDataSize / 4;
                for (int j = 0; j < brandsCount; j++) {
                    if (j == 1) {
                        // This index refers to the minorVersion, not a brand, so skip it.
                        atomData.skipBytes(4);
                    } else {
                        int brand = atomData.readInt();
                        // A brand is accepted if its top three bytes match, if liveMode allows one
                        // extra brand, or if it appears in knownBoxTypes.
                        boolean compatible = brand >>> 8 == 3368816 || (brand == 1751476579 && liveMode);
                        if (!compatible) {
                            for (int knownBoxType : knownBoxTypes) {
                                if (knownBoxType == brand) {
                                    compatible = true;
                                    break;
                                }
                            }
                        }
                        if (compatible) {
                            hasSingleBrand = true;
                            break;
                        }
                    }
                }
                // An ftyp with no accepted brand rejects the input at once.
                if (!hasSingleBrand) {
                    return false;
                }
            } else if (atomDataSize != 0) {
                in.skipFully(atomDataSize);
            }
        }
        // Fragmented input passes only when strict; unfragmented input passes only when not
        // strict.
        return hasSingleBrand && strict == isFragmented;
    }
}
