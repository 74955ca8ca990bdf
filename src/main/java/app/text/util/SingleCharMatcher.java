package app.text.util;

/**
 * Matches a single given character.
 */
public final class SingleCharMatcher extends CharMatcher {
  public final char match;

  public SingleCharMatcher(char match) {
    this.match = match;
  }

  @Override
  public final boolean matches(char c) {
    return c == match;
  }

  @Override
  public final String toString() {
    char[] stringChars = {'\\', 'u', '\0', '\0', '\0', '\0'};
    char c = match;
    // writes the four hex digits of the character, lowest digit last
    for (int i = 0; i < 4; i++) {
      stringChars[5 - i] = "0123456789ABCDEF".charAt(c & 0xF);
      c >>= 4;
    }
    String desc = String.copyValueOf(stringChars);
    int capacity = String.valueOf(desc).length() + 18;
    return new StringBuilder(capacity).append("CharMatcher.is('").append(desc).append("')").toString();
  }
}
