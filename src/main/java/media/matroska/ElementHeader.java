/*
 * Immutable pair of an int element ID and a long size.
 */
package media.matroska;

public final class ElementHeader {
	public final long size;
	public final int  elementId;

	public ElementHeader(int elementId, long size) {
		this.elementId = elementId;
		this.size = size;
	}
}
