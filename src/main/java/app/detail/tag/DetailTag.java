/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package app.detail.tag;

public interface DetailTag {
}
