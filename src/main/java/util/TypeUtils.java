package util;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import expr.eval.JsonException;

/**
 * Conversions of parsed JSON values (numbers, strings, booleans, lists) to the Java types that
 * fields and parameters declare.
 */
public final class TypeUtils {
    /** java.util.Optional, once looked up (it is absent before Android 7). */
    public static Class<?> optionalClass;
    public static boolean optionalLoaded;

    private TypeUtils() {
    }

    /** 64-bit FNV-1a hash of a property name, used to match keys quickly. */
    public static long hashKey(String key) {
        // XOR comes before multiply (the FNV-1a order); swapping them changes every hash, so
        // stored hashes would stop matching.
        long hash = 0xcbf29ce484222325L;
        for (int i = 0; i < key.length(); i++) {
            hash ^= key.charAt(i);
            hash *= 0x100000001b3L;
        }
        return hash;
    }

    /** The int value of a decimal; throws ArithmeticException when it has a fraction or is too big. */
    public static int intValue(BigDecimal decimal) {
        if (decimal == null) {
            return 0;
        }
        int scale = decimal.scale();
        // Scales outside ±100 take the exact path, which throws on a fraction or an overflow.
        if (scale >= -100 && scale <= 100) {
            return decimal.intValue();
        }
        return decimal.intValueExact();
    }

    /**
     * Only "", "null" and "NULL" count as null; "Null" goes on to parsing and throws.
     */
    private static boolean isNullText(String text) {
        return text.length() == 0 || "null".equals(text) || "NULL".equals(text);
    }

    public static Integer castToInt(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof BigDecimal) {
            return intValue((BigDecimal) value);
        }
        if (value instanceof Number) {
            // Truncates and wraps: 3.9 becomes 3, and Long 4294967296 becomes 0.
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            if (isNullText(text)) {
                return null;
            }
            // Commas are dropped anywhere: "1,234" gives 1234, and "1,2,3" gives 123.
            if (text.indexOf(',') >= 0) {
                text = text.replace(",", "");
            }
            // Text such as "1.5" throws NumberFormatException, not JsonException.
            return Integer.parseInt(text);
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        throw new JsonException("can not cast to int, value : " + value);
    }

    public static Long castToLong(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof BigDecimal) {
            // Drops any fraction without throwing, unlike the int path for large scales.
            return ((BigDecimal) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            if (isNullText(text)) {
                return null;
            }
            if (text.indexOf(',') >= 0) {
                text = text.replace(",", "");
            }
            return Long.parseLong(text);
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        throw new JsonException("can not cast to long, value : " + value);
    }

    public static Double castToDouble(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            if (isNullText(text)) {
                return null;
            }
            if (text.indexOf(',') >= 0) {
                text = text.replace(",", "");
            }
            return Double.parseDouble(text);
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1.0 : 0.0;
        }
        throw new JsonException("can not cast to double, value : " + value);
    }

    /**
     * Converts a parsed value to type: numbers, strings, booleans, characters, enums (by name or
     * ordinal), arrays and lists (element by element); a value that already fits is returned as
     * is. The parser configuration is accepted for callers that carry one; no bean mapping is done
     * here, so other values that do not fit throw JsonException.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object cast(Object value, Type type, Object config) {
        if (value == null) {
            return null;
        }
        // List<Foo> with a Collection is converted element by element. Any other parameterized
        // type falls back to its raw class.
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Type raw = parameterized.getRawType();
            if (raw instanceof Class && List.class.isAssignableFrom((Class<?>) raw) && value instanceof Collection) {
                Type elementType = parameterized.getActualTypeArguments()[0];
                // Always a new ArrayList, even when the value is already a List.
                List list = new ArrayList();
                for (Object item : (Collection) value) {
                    list.add(cast(item, elementType, config));
                }
                return list;
            }
            return cast(value, raw, config);
        }
        // Type variables, wildcards and generic arrays are returned unchanged.
        if (!(type instanceof Class)) {
            return value;
        }
        Class<?> clazz = (Class<?>) type;
        // int.class.isInstance is false for an Integer, so primitive targets always reach the
        // conversions below.
        if (clazz == Object.class || clazz.isInstance(value)) {
            return value;
        }
        if (clazz == int.class || clazz == Integer.class) {
            Integer v = castToInt(value);
            // A null result (for example from "null") becomes 0 for a primitive target and stays
            // null for a wrapper.
            return v == null && clazz.isPrimitive() ? (Object) 0 : v;
        }
        if (clazz == long.class || clazz == Long.class) {
            Long v = castToLong(value);
            return v == null && clazz.isPrimitive() ? (Object) 0L : v;
        }
        if (clazz == double.class || clazz == Double.class) {
            Double v = castToDouble(value);
            return v == null && clazz.isPrimitive() ? (Object) 0.0 : v;
        }
        if (clazz == float.class || clazz == Float.class) {
            Double v = castToDouble(value);
            return v == null ? (clazz.isPrimitive() ? 0f : null) : (Object) v.floatValue();
        }
        if (clazz == short.class || clazz == Short.class) {
            Integer v = castToInt(value);
            // shortValue wraps: 70000 becomes 4464.
            return v == null ? (clazz.isPrimitive() ? (short) 0 : null) : (Object) v.shortValue();
        }
        if (clazz == byte.class || clazz == Byte.class) {
            Integer v = castToInt(value);
            return v == null ? (clazz.isPrimitive() ? (byte) 0 : null) : (Object) v.byteValue();
        }
        if (clazz == boolean.class || clazz == Boolean.class) {
            // Only 1 is true: 2 and -1 both give false.
            if (value instanceof Number) {
                return ((Number) value).intValue() == 1;
            }
            String text = value.toString().trim();
            if ("true".equalsIgnoreCase(text) || "1".equals(text)) {
                return Boolean.TRUE;
            }
            if ("false".equalsIgnoreCase(text) || "0".equals(text)) {
                return Boolean.FALSE;
            }
            throw new JsonException("can not cast to boolean, value : " + value);
        }
        if (clazz == char.class || clazz == Character.class) {
            // Any one-character text is accepted; the number 7 gives '7'.
            String text = value.toString();
            if (text.length() != 1) {
                throw new JsonException("can not cast to char, value : " + value);
            }
            return text.charAt(0);
        }
        if (clazz == String.class) {
            return value.toString();
        }
        if (clazz == BigDecimal.class) {
            // Built from toString, so Double 0.1 gives exactly 0.1 rather than its binary
            // expansion.
            return value instanceof Number ? new BigDecimal(value.toString()) : new BigDecimal(value.toString().trim());
        }
        if (clazz == BigInteger.class) {
            return new BigInteger(value.toString().trim());
        }
        if (clazz.isEnum()) {
            Object[] constants = clazz.getEnumConstants();
            if (value instanceof Number) {
                // An out-of-range ordinal falls through to the throw below.
                int ordinal = ((Number) value).intValue();
                if (ordinal >= 0 && ordinal < constants.length) {
                    return constants[ordinal];
                }
            } else {
                // Names are compared case-sensitively.
                String name = value.toString();
                for (Object constant : constants) {
                    if (((Enum) constant).name().equals(name)) {
                        return constant;
                    }
                }
            }
            throw new JsonException("can not cast to " + clazz.getName() + ", value : " + value);
        }
        // Arrays are built only from a Collection. A null element for a primitive component makes
        // Array.set throw IllegalArgumentException.
        if (clazz.isArray() && value instanceof Collection) {
            Collection items = (Collection) value;
            Object array = Array.newInstance(clazz.getComponentType(), items.size());
            int i = 0;
            for (Object item : items) {
                Array.set(array, i++, cast(item, clazz.getComponentType(), config));
            }
            return array;
        }
        throw new JsonException("can not cast to : " + clazz.getName());
    }
}
