package util;

/**
 * Character tables for hex encoding.
 */
public final class CharTable {
    /** Lower-case hexadecimal digits, index = nibble value. */
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    /**
     * Constants only; never instantiated.
     */
    private CharTable() {
    }
}
