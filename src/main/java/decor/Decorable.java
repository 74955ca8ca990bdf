package decor;

/**
 * Marks a view that can carry extra decoration (badges, borders) drawn over its content.
 */
public interface Decorable {
}
