package expr.eval;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.List;

/**
 * Evaluation of a JSON path expression: element access and value comparison shared by its
 * functions and filters.
 */
public class EvalContext {

    /**
     * The element at index of a list or array (negative counts from the end), or null when the
     * index is out of range or the value is neither.
     */
    public static Object getElement(int index, Object element) {
        if (element instanceof List) {
            List list = (List) element;
            int i = index >= 0 ? index : list.size() + index;
            return i >= 0 && i < list.size() ? list.get(i) : null;
        }
        if (element != null && element.getClass().isArray()) {
            int length = Array.getLength(element);
            int i = index >= 0 ? index : length + index;
            return i >= 0 && i < length ? Array.get(element, i) : null;
        }
        return null;
    }

    /**
     * Orders two values: numbers by numeric value whatever their class, everything else through
     * Comparable.
     */
    @SuppressWarnings("unchecked")
    public static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number && a.getClass() != b.getClass()) {
            return toDecimal((Number) a).compareTo(toDecimal((Number) b));
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private static BigDecimal toDecimal(Number n) {
        if (n instanceof BigDecimal) {
            return (BigDecimal) n;
        }
        if (n instanceof Double || n instanceof Float) {
            return BigDecimal.valueOf(n.doubleValue());
        }
        return new BigDecimal(n.toString());
    }
}
