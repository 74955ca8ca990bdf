/*
 * Empty marker type; MemoryCacheTrimmer casts its callback to it before recycling.
 */
package app.cache;

public interface PoolMarker {
}
