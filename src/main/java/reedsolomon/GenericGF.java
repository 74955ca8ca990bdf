package reedsolomon;

/**
 * <p>
 * This class contains utility methods for performing mathematical operations
 * over the Galois Fields. Operations use a given primitive polynomial in calculations.
 * </p>
 * <p>
 * Throughout this package, elements of the GF are represented as an {@code int}
 * for convenience and speed (but at the cost of memory).
 * </p>
 */
public final class GenericGF {

    /**
     * expTable[i] holds alpha^i for 0 <= i < size, taking alpha = 2; logTable is its inverse for
     * non-zero elements.
     */
    public final int[] expTable;
    public final int[] logTable;
    public final GenericGFPoly zero;
    public final int primitive;
    public final int size;
    public final int generatorBase;

    /**
     * Primitive 0x11D with generator base 0; size 256 means each element fits in one byte.
     */
    public static final GenericGF FIELD_256 = new GenericGF(0x011D, 256, 0);

    static {
        // The remaining fields are built but never stored
        new GenericGF(4201, 4096, 1);
        new GenericGF(1033, 1024, 1);
        new GenericGF(67, 64, 1);
        new GenericGF(19, 16, 1);
        new GenericGF(301, 256, 1);
    }

    /**
     * Create a representation of GF(size) using the given primitive polynomial.
     *
     * @param primitive irreducible polynomial whose coefficients are represented by
     *                  the bits of an int, where the least-significant bit represents the constant
     *                  coefficient
     * @param size size of the field
     * @param b generator base
     */
    public GenericGF(int primitive, int size, int b) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = b;

        // size must be a power of two and primitive of matching degree, or x &= size - 1 does not
        // reduce x into the field.
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1; // x = x * 2; we're assuming the generator alpha is 2
            if (x >= size) {
                // Worked number for FIELD_256: 128 << 1 = 256, 256 ^ 0x11D = 0x1D, masked to 0x1D.
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Stops before size - 1: for a primitive polynomial expTable[size - 1] is 1 again, and
        // writing it would replace logTable[1] = 0 with size - 1.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        zero = new GenericGFPoly(this, new int[]{0});
        new GenericGFPoly(this, new int[]{1});
    }

    @Override
    public final String toString() {
        // toHexString gives lowercase without leading zeros, so FIELD_256 prints "GF(0x11d,256)".
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }

    /**
     * @param a multiplicand
     * @param b multiplier
     * @return product of {@code a} and {@code b} in this field
     */
    public final int multiply(int a, int b) {
        // Zero has no logarithm, and logTable[0] would yield a non-zero product.
        if (a == 0 || b == 0) {
            return 0;
        }
        // Non-zero elements form a cyclic group of order size - 1, so exponents wrap; e.g. 200 +
        // 100 = 300 % 255 = 45 in GF(256).
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
