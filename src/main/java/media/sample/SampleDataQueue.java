package media.sample;

import android.media.MediaCodec;

import app.decoder.CryptoData;
import app.decoder.DecoderInputBuffer;
import app.decoder.PatternHolder;
import app.extractor.TrackCryptoData;
import app.upstream.Allocation;
import app.upstream.Allocator;
import util.AtomReader;
import util.Util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

/** A queue of media sample data. */
public final class SampleDataQueue {

  /**
   * The allocator from which allocations for sample data are obtained.
   */
  public final Allocator allocator;

  /**
   * The size of each allocation, in bytes.
   */
  public final int allocationLength;

  /**
   * A reusable buffer for reading headers that precede the sample data.
   */
  public final AtomReader scratch;

  /**
   * All three start at the same node. discardDownstreamBytes advances firstNode and may pull
   * readNode forward, and preAllocate attaches allocations at writeNode.
   */
  public AllocationNode firstNode;
  public AllocationNode readNode;
  public AllocationNode writeNode;

  /**
   * The absolute position up to which data has been written.
   */
  public long readPosition;

  /**
   * @param allocator The allocator from which allocations for sample data should be obtained.
   */
  public SampleDataQueue(Allocator allocator) {
    this.allocator = allocator;
    // Every node spans exactly this many positions, so node boundaries fall on multiples of it
    // counted from 0.
    allocationLength = allocator.individualAllocationSize;
    scratch = new AtomReader(32);
    // The first node covers positions 0 up to allocationLength and has no allocation until
    // preAllocate assigns one.
    firstNode = new AllocationNode(allocationLength, /* startPosition= */ 0L);
    readNode = firstNode;
    writeNode = firstNode;
  }

  /**
   * Releases the allocations of all nodes that end at or before the given absolute position.
   *
   * @param downstreamRetrainLength The absolute position up to which data may be discarded, or -1
   *     to discard nothing.
   */
  public final void discardDownstreamBytes(long downstreamRetrainLength) {
    // -1 means keep everything.
    if (downstreamRetrainLength == -1L) {
      return;
    }
    AllocationNode node;
    // Whole nodes are released from the head while they end at or before the position, and a node
    // only partly before it is kept. With allocationLength 100 and position 250, [0,100) and
    // [100,200) are freed and [200,300) stays.
    while (true) {
      node = firstNode;
      if (downstreamRetrainLength < node.endPosition) {
        break;
      }
      Allocation allocation = node.allocation;
      synchronized (allocator) {
        // This pushes the allocation back onto the allocator's stack under its lock. It needs a
        // free slot at availableCount, which preAllocate keeps by growing the array.
        allocator.availableAllocations[allocator.availableCount++] = allocation;
        allocator.allocatedCount--;
        // Wakes threads waiting on the allocator's monitor.
        allocator.notifyAll();
      }
      // Detaches the released node so it references neither its allocation nor the rest of the
      // chain.
      AllocationNode released = firstNode;
      released.allocation = null;
      AllocationNode next = released.next;
      released.next = null;
      firstNode = next;
    }
    // After releasing, readNode may still point at a freed node, and moving it to the new head
    // keeps reads off released allocations.
    if (readNode.startPosition < node.startPosition) {
      readNode = node;
    }
  }

  /**
   * Reads data from the rolling buffer to populate a decoder input buffer.
   *
   * @param buffer The node to start reading from.
   * @param sample The buffer to populate.
   * @param extrasHolder The extras holder whose offset should be read and subsequently adjusted.
   * @param stream A scratch buffer for reading headers.
   * @return The node from which to continue reading.
   */
  public static AllocationNode readSample(AllocationNode buffer, DecoderInputBuffer sample,
                                          SerialContext extrasHolder, AtomReader stream) {
    // Flag 1 << 30 puts encryption data in front of the sample. It must be consumed first because
    // it moves extrasHolder.position and shrinks size.
    if (sample.isFlagSet(1073741824)) {
      buffer = readEncryptionData(buffer, sample, extrasHolder, stream);
    }

    // Flag 1 << 28 means the sample is prefixed by its own length and followed by supplemental
    // data.
    if (sample.isFlagSet(268435456)) {
      buffer = readEncryptBuffer(buffer, sample, extrasHolder, stream);
    } else {
      // Write the sample data into the holder.
      sample.ensureSpaceForWrite(extrasHolder.size);
      // Reads exactly extrasHolder.size bytes from extrasHolder.position, and the holder itself is
      // not advanced here.
      buffer = readBuffer(buffer, extrasHolder.position, sample.data, extrasHolder.size);
    }
    return buffer;
  }

  /**
   * Populates the crypto info of {@code sample} with information about an encrypted block of
   * media data.
   *
   * @param initial The first node to read from.
   * @param sample The buffer whose crypto info is populated.
   * @param extrasHolder The extras holder from which to read the encryption data.
   * @param stream A scratch buffer for reading headers.
   * @return The first node from which to read the remaining sample data.
   */
  private static AllocationNode readEncryptionData(AllocationNode initial,
                                                DecoderInputBuffer sample, SerialContext extrasHolder, AtomReader stream) {
    long offset = extrasHolder.position;

    // Read the signal byte.
    stream.reset(1);
    // The returned node is where the IV starts, so later reads don't rescan from the start.
    AllocationNode afterSignal = getSampleOffset(initial, offset, stream.data, 1);
    offset += 1L;
    byte signalByte = stream.data[0];
    // The top bit flags subsample tables and the low seven bits give the IV size. For example,
    // 0x88 means tables follow and the IV is 8 bytes.
    boolean subsampleEncryption = (signalByte & 0x80) != 0;
    int ivSize = signalByte & 0x7f;

    // Read the initialization vector.
    CryptoData cryptoInfo = sample.cryptoInfo;
    if (cryptoInfo.iv == null) {
      // The IV array is always 16 bytes. Zeroing a reused one keeps a shorter IV from carrying
      // over bytes of the previous one.
      cryptoInfo.iv = new byte[16];
    } else {
      Arrays.fill(cryptoInfo.iv, (byte) 0);
    }

    // At most 16 bytes are copied, but offset advances by the full ivSize, so the extra bytes of a
    // longer IV are skipped.
    initial = getSampleOffset(afterSignal, offset, cryptoInfo.iv,
        Math.min(ivSize, cryptoInfo.iv.length));
    offset += ivSize;

    // Read the subsample count, if present.
    int subsampleCount;
    if (subsampleEncryption) {
      stream.reset(2);
      initial = getSampleOffset(initial, offset, stream.data, 2);
      offset += 2L;
      // Unsigned 16-bit, so 0 to 65535 subsamples.
      subsampleCount = stream.readUnsignedShort();
    } else {
      subsampleCount = 1;
    }

    // Write the clear and encrypted subsample sizes.
    int[] clearDataSizes = cryptoInfo.clearSizes;
    // Arrays are reused when long enough and may be longer than subsampleCount, so only the first
    // numSubSamples entries count.
    if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
      clearDataSizes = new int[subsampleCount];
    }
    int[] encryptedDataSizes = cryptoInfo.encryptedSizes;
    if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
      encryptedDataSizes = new int[subsampleCount];
    }
    if (subsampleEncryption) {
      // Each entry is 6 bytes: a 2-byte clear size, then a 4-byte encrypted size. Three subsamples
      // read 18 bytes.
      int subsampleDataLength = 6 * subsampleCount;
      stream.reset(subsampleDataLength);
      initial = getSampleOffset(initial, offset, stream.data, subsampleDataLength);
      offset += subsampleDataLength;
      stream.setPosition(0);
      for (int i = 0; i < subsampleCount; i++) {
        clearDataSizes[i] = stream.readUnsignedShort();
        encryptedDataSizes[i] = stream.readUnsignedIntToInt();
      }
    } else {
      clearDataSizes[0] = 0;
      // Without tables, everything after the header is one encrypted run. Size 100 with a 1-byte
      // signal and an 8-byte IV gives 91.
      encryptedDataSizes[0] = extrasHolder.size - (int) (offset - extrasHolder.position);
    }

    // Populate the cryptoInfo.
    TrackCryptoData cryptoData = (TrackCryptoData) extrasHolder.cryptoData;
    byte[] key = cryptoData.encryptionKey;
    byte[] iv = cryptoInfo.iv;
    // Both views share the same arrays and IV, so a later write to one is seen by the other.
    cryptoInfo.numSubSamples = subsampleCount;
    cryptoInfo.clearSizes = clearDataSizes;
    cryptoInfo.encryptedSizes = encryptedDataSizes;
    cryptoInfo.key = key;
    cryptoInfo.iv = iv;
    int mode = cryptoInfo.mode = cryptoData.cryptoMode;
    int encryptedBlocks = cryptoInfo.encryptedBlocks = cryptoData.encryptedBlocks;
    int clearBlocks = cryptoInfo.clearBlocks = cryptoData.clearBlocks;
    MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.frameworkCryptoInfo;
    frameworkCryptoInfo.numSubSamples = subsampleCount;
    frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
    frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
    frameworkCryptoInfo.key = key;
    frameworkCryptoInfo.iv = iv;
    frameworkCryptoInfo.mode = mode;
    // Encryption patterns are only supported from API level 24.
    if (Util.SDK_INT >= 24) {
      PatternHolder patternHolder = cryptoInfo.patternHolder;
      MediaCodec.CryptoInfo.Pattern pattern = patternHolder.pattern;
      pattern.set(encryptedBlocks, clearBlocks);
      patternHolder.frameworkCryptoInfo.setPattern(pattern);
    }

    // Adjust the offset and size to take into account the bytes read.
    long position = extrasHolder.position;
    // bytesRead is the header length, e.g. 1 + 8 + 2 + 18 = 29. It moves position past the header
    // and leaves size covering only the payload.
    int bytesRead = (int) (offset - position);
    extrasHolder.position = position + bytesRead;
    extrasHolder.size -= bytesRead;

    return initial;
  }

  /**
   * Reads a sample that is followed by supplemental data.
   *
   * @param buffer The first node to read from.
   * @param sample The buffer to populate.
   * @param extrasHolder The extras holder whose offset should be read and subsequently adjusted.
   * @param stream A scratch buffer for reading the sample size.
   * @return The node from which to continue reading.
   */
  private static AllocationNode readEncryptBuffer(AllocationNode buffer, DecoderInputBuffer sample,
                                               SerialContext extrasHolder, AtomReader stream) {
    // Read the size of the sample data that precedes the supplemental data.
    stream.reset(4);
    buffer = getSampleOffset(buffer, extrasHolder.position, stream.data, 4);
    // The 4-byte prefix gives the main sample's length, and the prefix itself is dropped from
    // position and size.
    int sampleSize = stream.readUnsignedIntToInt();
    extrasHolder.position += 4L;
    extrasHolder.size -= 4;

    // Write the sample data.
    sample.ensureSpaceForWrite(sampleSize);
    buffer = readBuffer(buffer, extrasHolder.position, sample.data, sampleSize);
    extrasHolder.position += (long) sampleSize;
    // Whatever follows the main sample is supplemental. A size of 116 after the prefix with
    // sampleSize 100 leaves 16.
    int supplementalSize = extrasHolder.size - sampleSize;
    extrasHolder.size = supplementalSize;

    // Write the supplemental data.
    Buffer supplementalBuffer = sample.supplementalData;
    // A large enough buffer is reused after clear(), which sets position 0 and limit to capacity.
    // Otherwise a buffer of exactly supplementalSize is allocated.
    if (supplementalBuffer != null && supplementalBuffer.capacity() >= supplementalSize) {
      ((Buffer) sample.supplementalData).clear();
    } else {
      sample.supplementalData = ByteBuffer.allocate(supplementalSize);
    }
    return readBuffer(buffer, extrasHolder.position, sample.supplementalData, extrasHolder.size);
  }

  /**
   * Reads data from the rolling buffer into a {@link ByteBuffer}.
   *
   * @param current The node to start from.
   * @param position The absolute position from which to read.
   * @param signalByte The {@link ByteBuffer} to read into.
   * @param ivSize The number of bytes to read.
   * @return The node containing the position after the last byte read.
   */
  public static AllocationNode readBuffer(AllocationNode current, long position,
                                          ByteBuffer signalByte, int ivSize) {
    // Skip to the node that contains the position.
    while (position >= current.endPosition) {
      // The chain must hold a node ending after position, otherwise current becomes null and the
      // loop throws.
      current = current.next;
    }
    int remaining = ivSize;
    while (remaining > 0) {
      // Copies never cross a node's end. The source index is the distance from the node start plus
      // the allocation offset, so start 200, position 230 and offset 0 give index 30.
      int toCopy = Math.min(remaining, (int) (current.endPosition - position));
      Allocation allocation = current.allocation;
      signalByte.put(allocation.data, (int) (position - current.startPosition) + allocation.offset, toCopy);
      remaining -= toCopy;
      position += toCopy;
      // On reaching a node's end the next node is taken, so the result always contains the next
      // unread position.
      if (position == current.endPosition) {
        current = current.next;
      }
    }
    // With ivSize 0 nothing is copied and the node containing position comes back. Each put
    // advances the ByteBuffer, which needs room for ivSize bytes.
    return current;
  }

  /**
   * Reads data from the rolling buffer into a byte array.
   *
   * @param buffer The node to start from.
   * @param position The absolute position from which to read.
   * @param readBuffer The array to read into.
   * @param desiredLength The number of bytes to read.
   * @return The node containing the position after the last byte read.
   */
  public static AllocationNode getSampleOffset(AllocationNode buffer, long position, byte[] readBuffer,
                                               int desiredLength) {
    AllocationNode current = buffer;
    // Skip to the node that contains the position.
    while (position >= current.endPosition) {
      current = current.next;
    }
    int remaining = desiredLength;
    while (remaining > 0) {
      int toCopy = Math.min(remaining, (int) (current.endPosition - position));
      Allocation allocation = current.allocation;
      // Fills readBuffer in order from index 0 up to desiredLength, so it must hold at least
      // desiredLength bytes.
      System.arraycopy(allocation.data, (int) (position - current.startPosition) + allocation.offset, readBuffer,
          desiredLength - remaining, toCopy);
      remaining -= toCopy;
      position += toCopy;
      if (position == current.endPosition) {
        current = current.next;
      }
    }
    return current;
  }

  /**
   * Makes sure the write node has an allocation and returns how many of the requested bytes fit
   * into it.
   *
   * @param inSize The number of bytes that should be written.
   * @return The number of bytes that can be written to the write node.
   */
  public final int preAllocate(int inSize) {
    AllocationNode node = writeNode;
    // Only a node without an allocation gets one, and a node already holding one is used as is.
    if (node.allocation == null) {
      Allocation allocation;
      synchronized (allocator) {
        // Counted first so that the growth check compares against the new total.
        int allocated = ++allocator.allocatedCount;
        int available = allocator.availableCount;
        if (available > 0) {
          Allocation[] allocations = allocator.availableAllocations;
          available--;
          allocator.availableCount = available;
          allocation = allocations[available];
          // Clears the popped slot so the stack holds no stale reference.
          allocator.availableAllocations[allocator.availableCount] = null;
        } else {
          byte[] data = new byte[allocator.individualAllocationSize];
          allocation = new Allocation(0, data);
          Allocation[] allocations = allocator.availableAllocations;
          if (allocated > allocations.length) {
            // Doubles the array once handed-out allocations exceed its length, e.g. 8 grows to 16
            // on the ninth, so each one can later be pushed back.
            allocator.availableAllocations = Arrays.copyOf(allocations, allocations.length * 2);
          }
        }
      }
      // Appends an empty node starting where this one ends, so the chain always ends in an
      // unallocated node.
      AllocationNode next = new AllocationNode(allocationLength, writeNode.endPosition);
      node.allocation = allocation;
      node.next = next;
    }
    // Returns the bytes that fit before the write node's end: end 200, readPosition 150 and inSize
    // 80 give 50. readPosition must lie inside the write node for this to be positive.
    return Math.min(inSize, (int) (writeNode.endPosition - readPosition));
  }

  /**
   * Returns the allocations of the chain starting at {@code fromNode} to the allocator.
   *
   * @param fromNode The node from which to recycle.
   */
  public final void recycleNodes(AllocationNode fromNode) {
    // Nothing to return when fromNode has no allocation.
    if (fromNode.allocation == null) {
      return;
    }
    synchronized (allocator) {
      AllocationNode node = fromNode;
      // Returns each allocation until the chain ends or an unallocated node is reached. This
      // happens under one lock with a single notifyAll.
      while (node != null) {
        allocator.availableAllocations[allocator.availableCount++] = node.allocation;
        allocator.allocatedCount--;
        node = node.next;
        // Stop at the first node that has no allocation.
        if (node == null || node.allocation == null) {
          node = null;
        }
      }
      allocator.notifyAll();
    }
    // Only fromNode is detached here.
    fromNode.allocation = null;
    fromNode.next = null;
  }

}
