package reedsolomon;

/**
 * <p>
 * This class represents a polynomial over a Galois Field F
 * (typically denoted GF(size)), which is identified by {@link GenericGF} as used in
 * Reed-Solomon Algorithm.
 * Note that {@code coefficients[0]} holds the highest-powered term.
 * </p>
 *
 * <p>
 * Instances of these objects are treated as immutable.
 * </p>
 */
public final class GenericGFPoly {

    public final GenericGF field;
    public final int[] coefficients;

    /**
     * @param field the {@link GenericGF} instance representing the field to use to perform computations
     * @param coefficients coefficients as ints representing elements of GF(size), arranged
     * from most significant (highest-powered term) to least significant
     * @throws IllegalArgumentException if coefficients is empty
     */
    public GenericGFPoly(GenericGF field, int[] coefficients) {
        // Rejected because isZero and every other method read coefficients[0].
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int gfSize = coefficients.length;
        // Strips leading zeros so coefficients.length - 1 is the degree: {0,0,3,1} becomes {3,1},
        // and {0,0} becomes {0}.
        if (gfSize > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            int firstNonZeroL = 1;
            while (firstNonZeroL < gfSize && coefficients[firstNonZeroL] == 0) {
                firstNonZeroL++;
            }
            if (firstNonZeroL == gfSize) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[gfSize - firstNonZeroL];
                System.arraycopy(coefficients,
                          firstNonZeroL,
                          this.coefficients,
                          0,
                          this.coefficients.length);
            }
        } else {
            // The array is kept without copying, so the caller must not change it afterwards.
            this.coefficients = coefficients;
        }
    }

    public final boolean isZero() {
        // Valid only because the constructor leaves a leading zero solely in the constant
        // polynomial {0}.
        return coefficients[0] == 0;
    }

    /**
     * @param other other polynomial
     * @return sum (equivalently difference) of {@code this} and {@code other}
     */
    public final GenericGFPoly addOrSubtract(GenericGFPoly other) {
        // GenericGF does not override equals, so both polynomials must use the same field
        // instance.
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            // Returning an operand directly is fine since instances are never mutated.
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        // After the swap largerCoefficients is the longer array; equal lengths keep the original
        // order.
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumCoefficients = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // Copy high-order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(largerCoefficients, 0, sumCoefficients, 0, lengthDiff);

        // Addition in GF(2^m) is XOR, so subtraction is identical; equal leading terms cancel and
        // the constructor strips them, e.g. {1,2} + {1,3} gives {1}.
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumCoefficients[i] = (smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i]);
        }
        return new GenericGFPoly(field, sumCoefficients);
    }

    /**
     * @param degree degree of the monomial
     * @param coefficient coefficient of the monomial
     * @return product of {@code this} and {@code coefficient * x ^ degree}
     */
    public final GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        // Negative degrees would make the product array shorter than the coefficients.
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            // The shared zero instance, not a fresh array.
            return field.zero;
        }
        int size = coefficients.length;
        // The trailing degree slots stay 0, which shifts by x^degree: {1,2} times 3x^2 gives {3,
        // 2*3, 0, 0}.
        int[] product = new int[size + degree];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GenericGFPoly(field, product);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(8 * (coefficients.length - 1));
        // Highest degree first; coefficients[length - 1 - degree] maps the degree back to its
        // array index.
        for (int degree = coefficients.length - 1; degree >= 0; degree--) {
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // Coefficient 1 is omitted except on the constant term; others print as powers of
                // a, so in GF(256) {1,0,2} prints "x^2 + a".
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
