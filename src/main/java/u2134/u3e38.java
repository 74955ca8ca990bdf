package u2134;

/**
 * A closed range of ints, from パ (first) to ㄭ (last) inclusive; empty when first > last.
 */
public final class u3e38 {
    public final int パ;
    public final int ㄭ;

    public u3e38(int first, int last) {
        this.パ = first;
        this.ㄭ = last;
    }

    public boolean isEmpty() {
        return パ > ㄭ;
    }
}
