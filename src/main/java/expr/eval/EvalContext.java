package expr.eval;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Evaluation of a JSON path expression: element access and value comparison shared by its
 * functions and filters.
 */
public class EvalContext {

    /**
     * The named property of an element: a map entry, else a bean getter (getX / isX), else a
     * public field; null when there is none. keyHash is the key's hash from
     * {@code TypeUtils.hashKey}; lookups here go by name.
     */
    public Object getField(Object element, String key, long keyHash) {
        // A null element gives null rather than an exception.
        if (element == null) {
            return null;
        }
        if (element instanceof Map) {
            // For maps, only the key is looked up; a missing key and a null value both give null,
            // and getters are not tried.
            return ((Map) element).get(key);
        }
        // Upper-cases the first letter, so "name" gives getName and then isName. An empty key
        // gives get and is.
        String suffix = key.isEmpty() ? key : Character.toUpperCase(key.charAt(0)) + key.substring(1);
        Class<?> type = element.getClass();
        // The get form wins over is; only public methods, including inherited ones, are found.
        for (String name : new String[]{"get" + suffix, "is" + suffix}) {
            try {
                Method getter = type.getMethod(name);
                return getter.invoke(element);
            } catch (NoSuchMethodException e) {
                // try the next form
            } catch (Exception e) {
                // Failures of the getter itself arrive here and are wrapped, with the key in the
                // message.
                throw new JsonException("jsonpath error, path " + key, e);
            }
        }
        try {
            // Only public fields, including inherited ones, are found.
            Field field = type.getField(key);
            return field.get(element);
        } catch (NoSuchFieldException e) {
            // A missing field gives null, the same as a missing map key.
            return null;
        } catch (IllegalAccessException e) {
            throw new JsonException("jsonpath error, path " + key, e);
        }
    }

    /**
     * The element at index of a list or array (negative counts from the end), or null when the
     * index is out of range or the value is neither.
     */
    public static Object getElement(int index, Object element) {
        if (element instanceof List) {
            List list = (List) element;
            // Negative indexes count from the end: -1 with size 3 gives 2, and -4 gives -1, which
            // returns null.
            int i = index >= 0 ? index : list.size() + index;
            return i >= 0 && i < list.size() ? list.get(i) : null;
        }
        // Also works for primitive arrays; Array.get boxes the value.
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
        // Mixed number classes compare by value: Integer 1 against Double 1.0 gives 0. Same-class
        // numbers use their own compareTo.
        if (a instanceof Number && b instanceof Number && a.getClass() != b.getClass()) {
            return toDecimal((Number) a).compareTo(toDecimal((Number) b));
        }
        // A null a throws NullPointerException, and an a that is not Comparable throws
        // ClassCastException.
        return ((Comparable<Object>) a).compareTo(b);
    }

    private static BigDecimal toDecimal(Number n) {
        if (n instanceof BigDecimal) {
            return (BigDecimal) n;
        }
        if (n instanceof Double || n instanceof Float) {
            // valueOf goes through Double.toString, so 0.1d stays 0.1. A Float is widened first:
            // 0.1f becomes 0.10000000149011612.
            return BigDecimal.valueOf(n.doubleValue());
        }
        // Integer, Long and BigInteger are exact through their decimal text.
        return new BigDecimal(n.toString());
    }
}
