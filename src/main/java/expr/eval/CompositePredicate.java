/*
 * Combines two predicates into one and evaluates them in insertion order with short-circuiting: as
 * an AND when requireAll is set, and as an OR otherwise.
 */
package expr.eval;

import java.util.ArrayList;

public final class CompositePredicate implements Predicate {

    public final ArrayList predicates;
    public final boolean requireAll;

    public CompositePredicate(Predicate firstPredicate, Predicate secondPredicate, boolean requireAll) {
        // The list is sized for exactly the two constructor arguments, and insertion order becomes
        // evaluation order.
        this.predicates = new ArrayList(2);
        predicates.add(firstPredicate);
        predicates.add(secondPredicate);
        this.requireAll = requireAll;
    }

    // All predicates must match when requireAll is set, otherwise any one is enough
    @Override
    public boolean test(EvalContext context, Object index, Object key, Object element) {
        final ArrayList list = this.predicates;
        if (requireAll) {
            for (int i = 0, size = list.size(); i < size; i++) {
                // The first false ends the AND pass, so later predicates are never evaluated.
                if (!((Predicate) list.get(i)).test(context, index, key, element)) {
                    return false;
                }
            }
            return true;
        }

        for (int i = 0, size = list.size(); i < size; i++) {
            // The first true ends the OR pass, and the remaining predicates are skipped.
            if (((Predicate) list.get(i)).test(context, index, key, element)) {
                return true;
            }
        }
        return false;
    }
}
