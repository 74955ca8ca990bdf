package app.text.util;

import expr.eval.Assertions;

/**
 * Determines a true or false value for any {@code char}.
 */
public abstract class CharMatcher implements Predicate {

	@Override
	public final boolean apply(Object object) {
		return matches(((Character) object).charValue());
	}

	/** Returns the index of the first matching character at or after {@code startIndex}, or -1. */
	public int indexOfMatch(int startIndex, CharSequence sequence) {
		final int length = sequence.length();
		Assertions.checkPositionIndex(startIndex, length);
		for (int atIndex = startIndex; atIndex < length; atIndex++) {
			if (matches(sequence.charAt(atIndex))) {
				return atIndex;
			}
		}
		return -1;
	}

	public abstract boolean matches(char c);

}
