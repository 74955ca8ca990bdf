/*
 * Static helpers for Android tracing, theme-attribute lookup, scroll detection and view
 * measurement, input-method text, number formatting, int conversion, and reading trace payload
 * files. It also holds attribute-id arrays and mutable static state. readTracePayload calls
 * parseHeaders to consume the header block before it reads the body. The table helpers work as a
 * set: newArrayOfSize picks a byte, short or int table, getUnsigned and setValue read and write
 * its cells, and findIndex walks and unlinks hash chains through them.
 */
package app.core2;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import app.client.main.R;
import app.continuations.InterceptableResumable;
import app.coroutines.Resumable;
import image.ImageLoader;
import app.primitives.IntArrayView;
import app.qrcode.ModuleMatrix;
import app.runtime.NullChecks;
import util.Util;
import com.google.common.base.Strings;
import app.text.StringFunctions;
import app.trace.TracePayload;
import app.trackselection.AnimationHelper;
import androidx.core.view.ScrollingView;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingChild;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public abstract class Utils implements Marker {

    public static void endTrace() {
        // Trace.beginSection and endSection exist only from API 18. Below that both helpers do
        // nothing, so the pairs stay balanced.
        if (Util.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    public static void beginTrace(String name) {
        if (Util.SDK_INT >= 18) {
            Trace.beginSection(name);
        }
    }

    /**
     * Returns an integer value in a theme attribute.
     */
    public static int requireThemeValue(Context context, int id, String callingClassName) {
        // Returns the raw data field. For dimension attributes this is the packed complex value,
        // not pixels.
        TypedValue typedValue = resolveThemeAttr(context, id);
        if (typedValue != null) {
            return typedValue.data;
        }
        // The message looks up the attribute's resource name, and that lookup itself throws if id
        // is not a valid resource.
        throw new IllegalArgumentException(
                String.format(
                        "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update "
                                + "your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        callingClassName, context.getResources().getResourceName(id)));
    }

    /**
     * Returns a {@link TypedValue} for the given {@code attributeResId} from the theme in
     * {@code context} or may return {@code null} if that attribute doesn't exist in the theme.
     */
    public static TypedValue resolveThemeAttr(Context context, int attributeResId) {
        TypedValue tv = new TypedValue();
        // resolveRefs is true, so references are followed and tv holds the final value rather than
        // another resource id.
        if (context.getTheme().resolveAttribute(attributeResId, tv, true)) {
            return tv;
        }
        return null;
    }

    /**
     * Attribute ids in a fixed order; an index into this array means something only to code that
     * uses the same order.
     */
    public static final int[] smartRefreshAttrs = {
            R.attr.srlAccentColor,
            R.attr.srlClassicsSpinnerStyle,
            R.attr.srlDrawableArrow,
            R.attr.srlDrawableArrowSize,
            R.attr.srlDrawableMarginRight,
            R.attr.srlDrawableProgress,
            R.attr.srlDrawableProgressSize,
            R.attr.srlDrawableSize,
            R.attr.srlEnableLastTime,
            R.attr.srlFinishDuration,
            R.attr.srlPrimaryColor,
            R.attr.srlTextFailed,
            R.attr.srlTextFinish,
            R.attr.srlTextLoading,
            R.attr.srlTextPulling,
            R.attr.srlTextRefreshing,
            R.attr.srlTextRelease,
            R.attr.srlTextSecondary,
            R.attr.srlTextSizeTime,
            R.attr.srlTextSizeTitle,
            R.attr.srlTextTimeMarginTop,
            R.attr.srlTextUpdate,
    };

    /**
     * Shared zero-length array, so callers need not allocate a new empty String[] each time.
     */
    public static final String[] EMPTY_STRINGS = new String[0];

    public static boolean isScrollable(View view) {
        // Decided by type alone: a ScrollView whose content fits, or a ViewPager with one page,
        // still counts as scrollable.
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof ScrollingView
                || view instanceof WebView
                || view instanceof NestedScrollingChild
                || (view instanceof ViewPager || view instanceof NestedScrollingParent);
    }

    public static int counter = 1;

    /**
     * getRootDir creates this directory on demand unless it is still the default "/".
     */
    public static String rootPath = "/";

    /**
     * Process-wide Context holder; it is not assigned anywhere in this class.
     */
    public static Context context;

    public static final int[] textAppearanceAttrs = {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            R.attr.fontFamily,
            com.youth.banner.R.attr.fontVariationSettings,
            R.attr.textAllCaps,
            R.attr.textLocale
    };

    public static final int[] tabLayoutAttrs = {
            R.attr.xTabBackgroundColor,
            R.attr.xTabContentStart,
            R.attr.xTabDisplayNum,
            R.attr.xTabDividerColor,
            R.attr.xTabDividerGravity,
            R.attr.xTabDividerHeight,
            R.attr.xTabDividerWidth,
            R.attr.xTabDividerWidthWidthText,
            R.attr.xTabGravity,
            R.attr.xTabIndicatorColor,
            R.attr.xTabIndicatorHeight,
            R.attr.xTabIndicatorRoundX,
            R.attr.xTabIndicatorRoundY,
            R.attr.xTabIndicatorWidth,
            R.attr.xTabMaxWidth,
            R.attr.xTabMinWidth,
            R.attr.xTabMode,
            R.attr.xTabPadding,
            R.attr.xTabPaddingBottom,
            R.attr.xTabPaddingEnd,
            R.attr.xTabPaddingStart,
            R.attr.xTabPaddingTop,
            R.attr.xTabSelectedBackgroundColor,
            R.attr.xTabSelectedTextColor,
            R.attr.xTabSelectedTextSize,
            R.attr.xTabTextAllCaps,
            R.attr.xTabTextAppearance,
            R.attr.xTabTextBold,
            R.attr.xTabTextColor,
            R.attr.xTabTextSelectedBold,
            R.attr.xTabTextSize,
    };

    /**
     * Stores the text and selection in the editor extras under keys named after EditorInfoCompat,
     * creating the Bundle first if it is absent.
     */
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text, int selStart, int selEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        CharSequence contentSurroundingText = null;
        if (text != null) {
            // The text is copied into a new SpannableStringBuilder, so later edits to the caller's
            // text do not change what is stored. Null text is stored as null.
            contentSurroundingText = new SpannableStringBuilder(text);
        }
        editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", contentSurroundingText);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selStart);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selEnd);
    }

    /**
     * Reads lines ended by CR LF up to the first empty line and returns them as name-to-value
     * pairs in reading order. A lone LF does not end a line.
     */
    public static LinkedHashMap parseHeaders(BufferedInputStream s) throws IOException {
        LinkedHashMap map = new LinkedHashMap();
        ByteArrayOutputStream buf = new ByteArrayOutputStream(1024);
        String str;
        while (true) {
            boolean n;
            int read = s.read();
            if (read == -1) {
                n = false;
            } else if (read != '\r') {
                buf.write(read);
                continue;
            } else {
                n = true;
                // mark(1) and reset push back the byte after a CR that is not followed by LF, so
                // that CR stays in the line and the byte is read again.
                s.mark(1);
                if (s.read() != '\n') {
                    buf.write('\r');
                    s.reset();
                    continue;
                }
            }
            if (!n) {
                // End of stream before the blank line is an error, even in the middle of a line.
                throw new EOFException("unexpected EOF in headers");
            }
            // An empty line ends the header block, which leaves the stream positioned at the first
            // body byte.
            if (buf.size() == 0) {
                return map;
            }
            // ByteArrayOutputStream.toString() decodes the bytes with the platform default
            // charset.
            str = buf.toString();
            NullChecks.checkExpressionNotNull(str, "buffer.toString()");
            int commaIndex = StringFunctions.indexOf(str, ':', 0, false, 6);
            // A line without ':' leaves the loop and is reported as an invalid header line.
            if (commaIndex == -1) {
                break;
            }
            String substring = str.substring(0, commaIndex);
            NullChecks.checkExpressionNotNull(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            String substring2 = str.substring(commaIndex + 1);
            NullChecks.checkExpressionNotNull(substring2, "this as java.lang.String).substring(startIndex)");
            int length = substring2.length();
            CharSequence str3 = "";
            // Only leading whitespace of the value is dropped, as judged by
            // ImageLoader.isWhitespace; the name and any trailing spaces are kept. For example,
            // "Host:  a b " gives "Host" and "a b ", and an all-whitespace value becomes "".
            for (int i = 0; i < length; i++) {
                if (!ImageLoader.isWhitespace(substring2.charAt(i))) {
                    str3 = substring2.subSequence(i, substring2.length());
                    break;
                }
            }
            // A repeated name replaces the earlier value, but LinkedHashMap keeps the name at its
            // first position.
            map.put(substring, str3.toString());
            // Clears the buffer so the next line starts empty.
            buf.reset();
        }
        throw new IOException("Not a valid HTTP header line: '" + str + '\'');
    }

    public static File getSubDir(String subDir) {
        // No separator is inserted after the root. For example, root "/data/x/" and "img" give
        // "/data/x/img/", so the root needs its own trailing '/'.
        return new File(getRootDir() + subDir + "/");
    }

    public static String getRootDir() {
        // The default "/" is returned without touching the file system; any other root is created
        // with mkdirs if it does not exist.
        if (!"/".equals(rootPath)) {
            File rootFile = new File(rootPath);
            if (!rootFile.exists()) {
                rootFile.mkdirs();
            }
        }
        return rootPath;
    }

    /**
     * Returns the lowercase hex MD5 digest of the UTF-8 bytes of {@code text}.
     */
    public static String md5(String text) throws NoSuchAlgorithmException {
        MessageDigest md5 = null;
        // Throws NoSuchAlgorithmException if no installed provider offers MD5.
        md5 = MessageDigest.getInstance("MD5");
        md5.update(text.getBytes(Charset.forName("UTF-8")));

        String result = "";
        for (byte b : md5.digest()) {
            // %02x formats a negative byte as unsigned, so (byte)-1 becomes "ff". Each of the 16
            // bytes gives two characters, for 32 in total.
            result += String.format("%02x", b);
        }
        return result;
    }

    /**
     * Sets the default time zone to GMT+8 and returns the seconds until the next multiple of
     * {@code interval} minutes after midnight.
     */
    public static int secondsUntilNextBoundary(int interval) {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        Calendar calendar = Calendar.getInstance();
        long timestamp = calendar.getTimeInMillis();
        int calMinute = calendar.get(Calendar.MINUTE);
        int calHour = calendar.get(Calendar.HOUR_OF_DAY);

        // Counts boundaries from midnight, and a time exactly on a boundary moves to the next one.
        // For example, interval 15 at 10:07 gives 607/15+1 = 41, a target of 615 minutes (10:15);
        // at 10:15:00 it gives 42, so 900 seconds.
        int requiredTimesOfInterval = (calHour * 60 + calMinute) / interval + 1;
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // add rolls past midnight into the next day. For example, 23:50 with interval 15 gives
        // 1430/15+1 = 96, and 96*15 = 1440 minutes is the next 00:00.
        calendar.add(Calendar.MINUTE, requiredTimesOfInterval * interval);

        // Integer division truncates the leftover milliseconds.
        int seconds = (int) ((calendar.getTimeInMillis() - timestamp) / 1000);

        return seconds;
    }

    public static int clampToRange(int index, int size) {
        // Returns index raised to at least size, then capped at 1073741823 (2^30 - 1). For
        // example, (3, 10) gives 10 and (20, 10) gives 20; a size above the cap throws.
        if (size > 1073741823) {
            throw new IllegalArgumentException(Strings.lenientFormat(
                    "min (%s) must be less than or equal to max (%s)", Integer.valueOf(size), Integer.valueOf(1073741823)));
        }
        return Math.min(Math.max(index, size), 1073741823);
    }

    /**
     * 测量视图的高度
     */
    public static int measureHeight(View v) {

        // Missing layout params are treated as MATCH_PARENT width and WRAP_CONTENT height.
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Parent spec 0 means size 0 in UNSPECIFIED mode, with no padding. Only a positive fixed
        // width yields an EXACTLY spec; other widths leave the view unconstrained.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0,
                0 + 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        // Only a positive fixed height is imposed exactly; MATCH_PARENT and WRAP_CONTENT let the
        // view report its own height.
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight,
                    View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
        }
        // Measures the live view, so its measured size is replaced by this pass.
        v.measure(childWidthSpec, childHeightSpec);
        return v.getMeasuredHeight();
    }

    public static String formatDouble(double value) {
        // Pads Double.toString output to at least two decimals without rounding: 1.5 gives "1.50",
        // 2.0 gives "2.00", and 1.234 stays "1.234". "1.0E10" is kept as is, and NaN or Infinity,
        // which have no '.', get ".00" appended.
        String tmp = value + "";
        int pos = tmp.indexOf(".");
        if (pos > 0) {
            String right = tmp.substring(pos + 1);
            if ("0".equals(right)) {
                return tmp + "0";
            } else if (right.length() == 1) {
                return tmp + "0";
            } else {
                return tmp;
            }
        } else {
            return tmp + ".00";
        }
    }

    public static TracePayload readTracePayload(File file) throws IOException {
        long timestamp;
        {
            String name = file.getName();
            NullChecks.checkExpressionNotNull(name, "file.name");
            Long valueOf;
            // The name must be "retry-" followed by a number and ".json". For example,
            // "retry-1700.json" yields timestamp 1700; anything else throws IOException before the
            // file is opened.
            if (StringFunctions.startsWith(name, "retry-", false) && name.endsWith(".json")) {
                String substring = name.substring(6);
                NullChecks.checkExpressionNotNull(substring, "this as java.lang.String).substring(startIndex)");
                valueOf = StringFunctions.toLongOrNull(StringFunctions.substringBefore(substring, '.'));
            } else {
                valueOf = null;
            }
            if (valueOf == null) {
                throw new IOException("not a valid trace payload filename: '" + file.getName() + '\'');
            }
            timestamp = valueOf;
        }

        BufferedInputStream stream;
        {
            FileInputStream fileInputStream = new FileInputStream(file);
            // A FileInputStream is never a BufferedInputStream, so the stream is always wrapped in
            // an 8192-byte buffer. parseHeaders relies on the buffer's mark and reset.
            stream = ((Object) fileInputStream instanceof BufferedInputStream
                    ? (BufferedInputStream) (Object) fileInputStream
                    : new BufferedInputStream(fileInputStream, 8192));
        }

        TracePayload tracePayload;

        try {

            // Headers are consumed first; everything after the blank line is read to end of stream
            // as the body.
            LinkedHashMap headers = parseHeaders(stream);
            // available() only sizes the buffer, which starts at no fewer than 8192 bytes.
            ByteArrayOutputStream content = new ByteArrayOutputStream(Math.max(8192, stream.available()));

            {
                byte[] data = new byte[8192];
                int count = stream.read(data);
                while (count >= 0) {
                    content.write(data, 0, count);
                    count = stream.read(data);
                }
            }

            byte[] body = content.toByteArray();
            NullChecks.checkExpressionNotNull(body, "buffer.toByteArray()");
            tracePayload = new TracePayload(timestamp, body, headers);
        } catch (Throwable e) {
            ImageLoader.closeFinally(stream, e);
            throw e;
        }
        ImageLoader.closeFinally(stream, null);
        return tracePayload;
    }

    public static int toIntExact(long value) {
        // The cast keeps the low 32 bits, so the value differs only when out of int range. For
        // example, 2^31 casts to -2^31 and throws.
        int result = (int) value;
        if (value == result) {
            return result;
        } else {
            throw new IllegalArgumentException(Strings.lenientFormat("Out of range: %s", Long.valueOf(value)));
        }
    }

    public static int toIntSaturated(long value) {
        // Clamps instead of throwing, so 3000000000L gives Integer.MAX_VALUE.
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        } else {
            return (int) value;
        }
    }

    public static int[] toIntArray(Collection collection) {
        // An IntArrayView copies its slice [start, end) directly. Other collections are unboxed in
        // iteration order: a null element throws NullPointerException, a non-Number throws
        // ClassCastException, and fractions are truncated by intValue.
        if (collection instanceof IntArrayView) {
            IntArrayView arrayView = (IntArrayView) collection;
            int start = arrayView.start;
            int end = arrayView.end;
            return Arrays.copyOfRange(arrayView.array, start, end);
        }
        Object[] objects = collection.toArray();
        int length = objects.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            Object obj = objects[i];
            Objects.requireNonNull(obj);
            result[i] = ((Number) obj).intValue();
        }
        return result;
    }

    public static int findIndex(Object value, Object object, int index1, Object table, int[] others, Object[] key, Object[] values) {
        // index1 serves as the mask for the low bits. Bucket cells and chain links hold 1-based
        // entry numbers, so 0 means empty or end of chain. Each others[] entry packs the hash's
        // high bits with the link in its low bits. For example, with mask 7 and hash 0x2B, the
        // bucket is 3 and the stored prefix is 0x28.
        int hash = NullChecks.hashCodeOf(value);
        int tableIdx = hash & index1;
        int next = getUnsigned(tableIdx, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefix = hash & ~index1;
        int lastNode = -1;
        while (true) {
            // Converts the 1-based link into the array index of the entry.
            next--; // array index
            int entry = others[next];
            if ((entry & ~index1) == hashPrefix && AnimationHelper.objectsEqual(value, key[next])
                    && (values == null || AnimationHelper.objectsEqual(object, values[next]))) {
                int nextIdx = entry & index1;
                // A match at the head of the chain is unlinked by pointing the bucket at its
                // successor. Later matches rewrite only the link bits of the previous node and
                // keep its hash prefix. The returned value is the 0-based index of the removed
                // entry.
                if (lastNode == -1) {
                    setValue(tableIdx, nextIdx, table);
                } else {
                    others[lastNode] = (nextIdx & index1) | (others[lastNode] & ~index1); // unlink
                }
                return next;
            }
            int nn = entry & index1;
            if (nn == 0) {
                return -1; // no next node
            }
            lastNode = next;
            next = nn;
        }
    }

    public static final Resumable interceptedContinuation(Resumable continuation) {
        // Returns the intercepted form when the continuation is an InterceptableResumable that
        // supplies one; otherwise it returns the continuation unchanged.
        NullChecks.checkParameterNotNull(continuation, "<this>");
        InterceptableResumable impl;
        if (continuation instanceof InterceptableResumable) {
            impl = (InterceptableResumable) continuation;
        } else {
            impl = null;
        }

        if (impl != null) {
            Resumable<Object> intercepted = impl.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return continuation;
    }

    public static String formatFloat(final Float value) {
        // Uses default-locale grouping and two decimals: 1234.5f gives "1,234.50" in US English
        // and "1.234,50" in German. A null Float formats as "null".
        String ret = String.format(Locale.getDefault(), "%,.2f", value);
        return ret;
    }

    public static int getUnsigned(int tableIdx, Object table) {
        // Masks byte and short cells so they read as 0–255 and 0–65535, matching setValue's
        // narrowing casts. For example, a stored (byte)200 reads back as 200, not -56. Int cells
        // are read as they are.
        if (table instanceof byte[]) {
            return ((byte[]) table)[tableIdx] & 0xFF;
        } else if (table instanceof short[]) {
            return ((short[]) table)[tableIdx] & 0xFFFF;
        } else {
            return ((int[]) table)[tableIdx];
        }
    }

    /**
     * Returns a new zeroed table whose element type is the smallest one that suits the size.
     */
    public static Object newArrayOfSize(int size) {
        // For example, 256 gives a byte[], 512 gives a short[], and 131072 gives an int[]. 257 and
        // 1 throw.
        if (size < 2 || size > 1 << 30 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + size);
        }

        if (size <= 1 << 8) {
            return new byte[size];
        } else if (size <= 1 << 16) {
            return new short[size];
        } else {
            return new int[size];
        }
    }

    public static void setValue(int index, int value, Object array) {
        // Narrowing casts keep the low 8 or 16 bits, so with getUnsigned, values up to 255 or
        // 65535 round-trip.
        if (array instanceof byte[]) {
            ((byte[]) array)[index] = (byte) value;
        } else if (array instanceof short[]) {
            ((short[]) array)[index] = (short) value;
        } else {
            ((int[]) array)[index] = value;
        }
    }

    /**
     * Penalty for runs of five or more equal modules along each row or column.
     */
    public static int computeRatingScores(ModuleMatrix matrix, boolean isHorizontal) {
        // Horizontal mode walks rows and their columns; otherwise it walks columns and their rows.
        // A run of n equal cells with n at least 5 adds n - 2, so a run of 5 adds 3 and a run of 7
        // adds 5.
        int iLimit = isHorizontal ? matrix.height : matrix.width;
        int jLimit = isHorizontal ? matrix.width : matrix.height;
        byte[][] array = (byte[][]) matrix.array;
        int penalty = 0;
        for (int i = 0; i < iLimit; i++) {
            // Starting at -1 makes the first cell begin a new run unless that cell itself holds
            // -1.
            byte prevBit = -1;
            int k = 0;
            for (int j = 0; j < jLimit; j++) {
                byte bit;
                if (isHorizontal) {
                    bit = array[i][j];
                } else {
                    bit = array[j][i];
                }
                if (bit == prevBit) {
                    k++;
                } else {
                    if (k >= 5) {
                        k -= 5;
                        penalty += k + 3;
                    }
                    prevBit = bit;
                    k = 1;
                }
            }
            // A run that reaches the end of the line has no value change after it, so it is scored
            // here, after the inner loop.
            if (k >= 5) {
                k -= 5;
                penalty = k + 3 + penalty;
            }
        }
        return penalty;
    }
}
