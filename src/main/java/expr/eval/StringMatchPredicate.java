/*
 * A predicate that tests a field's string form against an optional prefix, ordered infixes and an
 * optional suffix, and inverts the result when negated is set. The constructor precomputes the key
 * hash used for field lookup and the minimum length any match needs, which lets test reject short
 * values early.
 */
package expr.eval;

import util.TypeUtils;

public final class StringMatchPredicate implements Predicate {

    public final String key;
    public final long keyHash;
    public final String prefix;
    public final String suffix;
    public final String[] infixes;
    public final boolean negated;
    public final int minLength;

    public StringMatchPredicate(String key, String prefix, String suffix, String[] infixes, boolean negated) {
        this.key = key;
        this.keyHash = TypeUtils.hashKey(key);
        this.prefix = prefix;
        this.suffix = suffix;
        this.infixes = infixes;
        this.negated = negated;

        // Shortest string that could contain prefix, all infixes and suffix
        int minLength = 0;
        if (prefix != null) {
            minLength += prefix.length();
        }
        if (suffix != null) {
            minLength += suffix.length();
        }
        if (infixes != null) {
            for (String s : infixes) {
                minLength += s.length();
            }
        }

        this.minLength = minLength;
    }

    @Override
    public boolean test(EvalContext context, Object index, Object key, Object element) {
        Object value = context.getField(element, this.key, this.keyHash);
        // A missing field returns false even when negated, unlike the other mismatches, which
        // return negated.
        if (value == null) {
            return false;
        }
        final String fieldStrValue = value.toString();
        final int length = fieldStrValue.length();
        // For example, prefix "ab", infix "c" and suffix "de" give minLength 5, so any 4-character
        // value is a mismatch.
        if (length < minLength) {
            return negated;
        }
        int p = 0;

        String prefix = this.prefix;
        if (prefix != null) {
            if (!fieldStrValue.startsWith(prefix)) {
                return negated;
            }

            p += prefix.length();
        }

        String[] infixes = this.infixes;
        if (infixes != null) {
            for (String infix : infixes) {
                // Each infix is searched from just past the previous match, so infixes must occur
                // in order and without overlapping.
                int x = fieldStrValue.indexOf(infix, p);
                if (x == -1) {
                    return negated;
                }

                p = x + infix.length();
            }
        }

        String suffix = this.suffix;

        if (suffix != null) {
            // The suffix is checked against the whole string, not from p, so it may overlap the
            // last infix: with infix "bc" and suffix "cd", "abcd" matches.
            if (!fieldStrValue.endsWith(suffix)) {
                return negated;
            }
        }

        return !negated;
    }
}
