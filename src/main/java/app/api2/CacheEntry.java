/*
 * Empty marker interface with no members; it declares no methods to implement.
 */
package app.api2;

public interface CacheEntry {
}
