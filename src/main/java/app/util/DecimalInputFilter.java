/*
 * Limits edits to a number from 1 to 1000000 with at most two decimal places.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

public final class DecimalInputFilter implements InputFilter {
    @Override
    public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
        try {
            // A leading "." typed into an empty field is replaced by "0.".
            if (source.equals(".") && dest.toString().length() == 0) {
                return "0.";
            }
            if (dest.toString().contains(".")) {
                final int index = dest.toString().indexOf(".");
                final String mValue = dest.toString();
                final int mLength = mValue.substring(index).length();
                // With a dot present, a suffix length of 3 means two decimals already exist (for
                // example ".25" in "5.25"), so any further insertion is rejected.
                if (mLength == 3) {
                    return "";
                }
            }
            // Parses the text as it would read after the edit; a parse failure goes to the catch
            // and is rejected.
            final Float input = Float.valueOf(dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend));
            // Values below 1, such as 0.5, and values above 1000000 fall through and are rejected.
            if (input >= 1.0f && input <= 1000000.0f) {
                return null;
            }
        } catch (final Exception ex) {
        }
        return "";
    }
}
