/*
 * Decodes one ICY metadata buffer into an IcyMetadata. It tries UTF-8 first and falls back to
 * ISO-8859-1, rewinding and resetting between attempts. It then copies the whole buffer out as raw
 * bytes. Finally it scans key='value'; pairs, keeping StreamTitle and StreamUrl. If neither
 * charset decodes, the result has raw bytes but no title or URL.
 */
package app.stream.icy;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.text.util.Charsets;

import app.decode.DecodeInput;

import app.decode.DecodeResult;

import app.util.CommonUtils;

public final class IcyParser extends CommonUtils {

  /**
   * The lazy groups stop at the first "';" after each key, so "StreamTitle='A';StreamUrl='b';"
   * gives two matches. DOTALL lets a value span line breaks.
   */
  @NonNull public static final Pattern metadataPattern = Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);

  @NonNull public final CharsetDecoder utf8Decoder;
  @NonNull public final CharsetDecoder fallbackDecoder;

  public IcyParser() {
    this.utf8Decoder = Charsets.utf8.newDecoder();
    this.fallbackDecoder = Charsets.iso88591.newDecoder();
  }

  @NonNull @Override public DecodeResult decodeWith(@NonNull DecodeInput input, @NonNull ByteBuffer buffer) {
    // Try the first decoder, fall back to the second one
    String metadataText;
    try {
      // A decoder made by newDecoder reports malformed input by throwing CharacterCodingException,
      // not by substituting characters, so bad UTF-8 reaches the fallback.
      metadataText = utf8Decoder.decode(buffer).toString();
    } catch (CharacterCodingException e) {
      try {
        // The failed UTF-8 attempt has already moved the buffer position, so decoding must start
        // over from zero.
        buffer.rewind();
        metadataText = fallbackDecoder.decode(buffer).toString();
      } catch (CharacterCodingException e1) {
        metadataText = null;
      } finally {
        fallbackDecoder.reset();
        buffer.rewind();
      }
    } finally {
      // Resetting lets the same decoder serve the next call. Rewinding puts the position back at
      // zero so the copy below reads every byte.
      utf8Decoder.reset();
      buffer.rewind();
    }

    // The array is sized from limit because the position is zero after the rewinds, so all bytes
    // up to the limit are copied.
    final byte[] rawMetadata = new byte[buffer.limit()];
    buffer.get(rawMetadata);

    String title = null;
    String url = null;

    if (metadataText == null) {
      return new DecodeResult(new IcyMetadata(rawMetadata, title, url));
    }

    // Parse the text
    Matcher m = metadataPattern.matcher(metadataText);

    // Each search starts where the last match ended. If a key appears twice, the later value
    // overwrites the earlier one.
    for (int i = 0; m.find(i); i = m.end()) {
      final String key = m.group(1);
      final String value = m.group(2);

      if (key != null) {
        // Guava's ASCII lowercasing makes key matching ignore case without depending on the device
        // locale. Keys other than these two are skipped.
        switch (com.google.common.base.Ascii.toLowerCase(key)) {
          case "streamtitle":
            title = value;
            break;
          case "streamurl":
            url = value;
            break;
          default:
            // Unknown text metadata
        }
      }
    }

    return new DecodeResult(new IcyMetadata(rawMetadata, title, url));
  }

}
