/*
 * Contract for a source of one value: an int source type, its data class, the value itself, and a
 * cleanup step.
 */
package app.cache2;

public interface CacheEntryProvider {
    int getSourceType();
    Class getDataClass();
    Object get();
    void cleanup();
}
