/*
 * Checks DecimalInputFilter the way Android calls an InputFilter: a null result keeps the typed
 * text, and "" drops it.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The amount rule of the recharge and bet inputs: 1 to 1000000, at most two decimals. */
@RunWith(RobolectricTestRunner.class)
public class DecimalInputFilterTest {
    private final DecimalInputFilter filter = new DecimalInputFilter();

    private CharSequence type(String typed, String before) {
        // Types at the end of before, with the whole typed string as the source.
        return filter.filter(typed, 0, typed.length(), new SpannedString(before), before.length(), before.length());
    }

    @Test
    public void keepsAmountsInRangeWithTwoDecimals() {
        assertNull(type("5", "12"));
        assertNull(type("4", "12.3"));
        // A leading point becomes 0.
        assertEquals("0.", type(".", ""));
        assertEquals("", type("5", "12.34"));
        // 10000001 is above 1000000.
        assertEquals("", type("1", "1000000"));
        assertEquals("", type("0", ""));
        assertEquals("", type("x", "1"));
    }
}
