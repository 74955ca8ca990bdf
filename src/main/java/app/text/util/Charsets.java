package app.text.util;

import java.nio.charset.Charset;

/**
 * Contains constant definitions for common character sets.
 */
public abstract class Charsets {
  /**
   * Seven-bit ASCII, also known as ISO646-US, also known as the Basic Latin
   * block of the Unicode character set.
   */
  public static final Charset usAscii = Charset.forName("US-ASCII");

  /** ISO Latin Alphabet Number 1, also known as ISO-LATIN-1. */
  public static final Charset iso88591 = Charset.forName("ISO-8859-1");

  /**
   * Eight-bit UCS Transformation Format.
   */
  public static final Charset utf8 = Charset.forName("UTF-8");

  /**
   * Sixteen-bit UCS Transformation Format, little-endian byte order.
   */
  public static final Charset utf16Le;

  /**
   * Sixteen-bit UCS Transformation Format; byte order identified by an
   * optional byte-order mark.
   */
  public static final Charset utf16;

  static {
    // UTF-16BE is looked up but not kept
    Charset.forName("UTF-16BE");
    utf16Le = Charset.forName("UTF-16LE");
    utf16 = Charset.forName("UTF-16");
  }
}
