/*
 * Input filter that rejects a whole inserted chunk by returning an empty string. It does so if the
 * chunk contains a character matched by EMOJI_PATTERN, or a control or other character outside the
 * allowed ranges. Otherwise the chunk is kept unchanged.
 */
package app.ui3;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class EmojiFilter implements InputFilter {
    /**
     * Flag 66 is CASE_INSENSITIVE plus UNICODE_CASE. The first two classes match surrogate pairs,
     * and the third matches BMP symbols U+2600 to U+27FF.
     */
    public static final Pattern EMOJI_PATTERN = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", 66);
    @Override
    public final CharSequence filter(CharSequence charSequence, int i2, int i5, Spanned spanned, int i6, int i7) {
        if (EMOJI_PATTERN.matcher(charSequence).find()) {
            return "";
        }
        int length = charSequence.length();
        // Rejects input containing any character outside the XML-valid character ranges.
        for (int i8 = 0; i8 < length; i8++) {
            char charAt = charSequence.charAt(i8);
            if (charAt != 0 && charAt != '\t' && charAt != '\n' && charAt != '\r' && ((charAt < ' ' || charAt > 55295) && (charAt < 57344 || charAt > 65533))) {
                // A char never exceeds 65535, so this test holds for every char that reaches it
                // and the input is rejected.
                if (charAt < 65536 || charAt > 1114111) {
                    return "";
                }
            }
        }
        return charSequence;
    }
}
