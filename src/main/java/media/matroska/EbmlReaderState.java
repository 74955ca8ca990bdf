/*
 * Mutable state bundle for a reader: an eight-byte scratch buffer, an untyped ArrayDeque, its own
 * VarintReader, a DialogBuilder reference, and position, size and timestamp counters.
 */
package media.matroska;

import java.util.ArrayDeque;

import common.DialogBuilder;

public final class EbmlReaderState {
	public final byte[]             buffer       = new byte[8];
	public final ArrayDeque         masterStack  = new ArrayDeque<>();
	public final VarintReader       varintReader = new VarintReader();
	public DialogBuilder            reader;
	public int                      position;
	public int                      size;
	public long                     timestamp;

	public EbmlReaderState() {
	}
}
