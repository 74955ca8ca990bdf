package expr.eval;

/**
 * A filter of a JSON path expression: whether an element (at index, under key) is kept.
 */
public interface Predicate {
    /**
     * Returns true to keep the element; context supplies getField, getElement and compare.
     */
    boolean test(EvalContext context, Object index, Object key, Object element);
}
