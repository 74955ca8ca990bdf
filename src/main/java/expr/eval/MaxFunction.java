/*
 * A stateless value function, shared through INSTANCE, that returns a collection's largest
 * non-null member as ordered by EvalContext.compare.
 */
package expr.eval;

import java.util.Collection;

public final class MaxFunction implements ValueFunction {

    public static final MaxFunction INSTANCE = new MaxFunction();

    @Override
    public Object apply(EvalContext context, Object value, Object element) {
        if (value instanceof Collection) {
            Object largest = null;
            for (Object o : ((Collection) value)) {
                // Only a strictly greater element replaces the current one, so ties keep the
                // earliest; an empty or all-null collection yields null.
                if (o != null && (largest == null || EvalContext.compare(largest, o) < 0)) {
                    largest = o;
                }
            }
            return largest;
        }

        // Any value that is not a collection, including null, is rejected.
        throw new UnsupportedOperationException();
    }
}
