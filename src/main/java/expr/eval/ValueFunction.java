/*
 * A function contract that computes a value from an evaluation context, an index and an element.
 */
package expr.eval;

public interface ValueFunction {
    Object apply(EvalContext context, Object index, Object element);
}
