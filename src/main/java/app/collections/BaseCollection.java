/*
 * Empty abstract base that adds no members of its own and only passes on what IterableUtils and
 * LogUtils provide.
 */
package app.collections;

public abstract class BaseCollection extends IterableUtils {
}
