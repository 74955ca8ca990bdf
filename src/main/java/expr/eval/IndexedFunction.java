/*
 * A value function returning EvalContext.getElement for the index fixed at construction and the
 * given element; the index argument passed to apply is ignored.
 */
package expr.eval;

public final class IndexedFunction implements ValueFunction {

    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    @Override
    public Object apply(EvalContext context, Object index, Object element) {
        return EvalContext.getElement(this.index, element);
    }
}
