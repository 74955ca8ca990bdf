/*
 * Rejects every char. indexOfMatch still passes start and the length to
 * Assertions.checkPositionIndex, then returns -1 without scanning.
 */
package app.text.util;

import expr.eval.Assertions;

/**
 * A matcher that matches no characters.
 */
public final class NoneMatcher extends NamedCharMatcher {
  public static final NoneMatcher NONE = new NoneMatcher();

  @Override
  public final int indexOfMatch(int start, CharSequence sequence) {
    Assertions.checkPositionIndex(start, sequence.length());
    return -1;
  }

  @Override
  public final boolean matches(char c) {
    return false;
  }
}
