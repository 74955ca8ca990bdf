/*
 * Static helpers here fall into a few independent paths: number labels mapped to colour names and
 * ball drawables, combinations listed or counted, strings masked and decimals formatted, pssh
 * boxes built and parsed in one shared byte layout, and Android checks for drawables, scrolling,
 * image types and permissions. The reflective helpers look up a hidden method, class or field,
 * cache it in the static fields below and set a looked-up flag even when the lookup fails, so a
 * missing member is not searched for again. Instance methods such as decode and applyOptions
 * validate or default their input and then call overridable hooks that throw AbstractMethodError
 * unless a subclass overrides them. postTypeface and postResult move work onto the main thread's
 * Handler.
 */
package app.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import fdjskt.lmxeye.rnwaqr.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import com.google.android.exoplayer2.util.Assertions;
import android.graphics.drawable.Drawable.Callback;
import app.bytes.ByteVector;
import app.crash.CompatHelper;
import app.decode.DecodeInput;
import app.decode.DecodeResult;
import app.dialog.DialogHost;
import app.drm.PsshData;
import app.drm.ResultRunnable;
import app.event.Listener;
import app.gesture.ScaleListener;
import app.io.MarkableStream;
import app.util.IteratorState;
import util.AtomReader;
import app.util.Intrinsics;
import logging.Logger2;
import pl.droidsonroids.gif.GifOptions;
import com.bumptech.glide.load.ImageHeaderParser;
import app.parser.ParserCallback;
import com.google.android.exoplayer2.ParserException;
import app.parser.ParserStreamReader;
import app.media.ByteArrayPool;
import app.provider.ClassProvider;
import app.reflect.ClassHandle;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.DisposableObserver;
import app.text.LineJoiner;
import app.text.TextLayoutState;
import app.trackselection.SpanFilter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.ui.click.TypefaceRunnable;
import androidx.core.view.ScrollingView;
import androidx.core.view.NestedScrollingChild;

import drawable.state.DrawableWrapperImpl;
import drawable.state.ItemMarker;
import drawable.state.StateMarker;
import drawable.state.WrappedDrawableState;

// Mixed static helpers; subclasses implement the abstract playback and decoding hooks.
public abstract class CommonUtils {

    /**
     * Seven attribute ids in a fixed order; any code that reads attributes by position in this
     * array depends on that order staying as it is.
     */
    public static final int[] styleableAttrs = {
            R.attr.antiAlias,
            R.attr.autoPlay,
            R.attr.clearsAfterDetached,
            R.attr.clearsAfterStop,
            R.attr.fillMode,
            R.attr.loopCount,
            R.attr.source
    };

    public static boolean initialized;
    /**
     * Set once setLayoutDirection2 has tried the reflective lookup below API 23, whether or not it
     * found the method; setLayoutDirectionMethod then holds the result, or null after a failed
     * lookup or a failed invoke.
     */
    public static boolean setLayoutDirectionFetched;
    public static Method setLayoutDirectionMethod;

    /**
     * Same pairing for getLayoutDirection2: the flag marks that the lookup was tried, and the
     * method is cleared to null after an invoke fails, so later calls return 0 at once.
     */
    public static boolean getLayoutDirectionFetched;
    public static Method getLayoutDirectionMethod;

    /**
     * clearThemedResourceCache stores the framework cache class here and marks the attempt, so a
     * completed Class.forName lookup is not repeated even when the class is absent.
     */
    public static Class themedResourceCacheClass;
    public static boolean themedCacheLookedUp;

    /**
     * Field of that class made accessible through setAccessible; null when the class or the field
     * was not found.
     */
    public static Field unthemedEntriesField;
    public static boolean unthemedFieldLookedUp;

    public static Field unusedReflectedField;
    public static Field unusedReflectedField2;
    public static boolean unusedFlag;

    /**
     * Epoch milliseconds of the most recent allowRefresh call; it starts at 0, so the first call
     * passes the one-second check.
     */
    public static long lastCheckTime = 0;

    public CommonUtils() {
    }

    public CommonUtils(int i) {
    }

    /**
     * Returns one of three colour names. Only the exact strings in the two lists, two-digit
     * numbers with a leading zero or the two text labels, give red or blue; anything else,
     * including "5", "49" or an empty string, falls to green. A null argument throws
     * NullPointerException, because a switch on a String calls hashCode.
     */
    public static String getColorName(String str) {
        switch (str) {
            case "01":
            case "02":
            case "07":
            case "08":
            case "12":
            case "13":
            case "18":
            case "19":
            case "23":
            case "24":
            case "29":
            case "30":
            case "34":
            case "35":
            case "40":
            case "45":
            case "46":
            case "红波":
                return "red";
            case "03":
            case "04":
            case "09":
            case "10":
            case "14":
            case "15":
            case "20":
            case "25":
            case "26":
            case "31":
            case "36":
            case "37":
            case "41":
            case "42":
            case "47":
            case "48":
            case "蓝波":
                return "blue";
            default:
                return "green";
        }
    }

    /**
     * Adds every size-k choice from numbers to combinations, where k is combination.length,
     * keeping list order. Each level picks an index after the previous pick, so numbers [1, 2, 3]
     * with k = 2 add [1,2], [1,3] and [2,3]. combination is a scratch array that later levels
     * overwrite, which is why each finished choice is copied into a new list. With k = 0 one empty
     * list is added; with k larger than the list nothing is.
     */
    public static void collectCombinations(ArrayList<Double> numbers, double[] combination, int index, int level, ArrayList<ArrayList<Double>> combinations) {
        if (level == combination.length) {
            ArrayList<Double> combinationList = new ArrayList<>();
            for (double num : combination) {
                combinationList.add(num);
            }
            combinations.add(combinationList);
        } else {
            for (int i = index; i < numbers.size(); i++) {
                combination[level] = numbers.get(i);
                collectCombinations(numbers, combination, i + 1, level + 1, combinations);
            }
        }
    }

    /**
     * getColorName returns only red, blue or green, so every input reaches one of these three
     * cases and the switch needs no default.
     */
    public static void setBallBackground(TextView textView, String text) {
        String colorName = getColorName(text);
        switch (colorName) {
            case "red":
                textView.setBackgroundResource(R.drawable.liuhecai_ball_red);
                break;
            case "blue":
                textView.setBackgroundResource(R.drawable.ball_blue);
                break;
            case "green":
                textView.setBackgroundResource(R.drawable.ball_greem);
                break;
        }
    }

    /**
     * Counts size-element subsets without building them, so only set.size() matters. The stack
     * holds a rising run of positions; whenever the run reaches size entries one subset is
     * counted, and the last position is popped and advanced. Traced for 3 elements and size 2 the
     * count is 3, matching choose(3, 2). A size of zero, a negative size or one larger than the
     * set returns 0.
     */
    public static int countCombinations(HashSet<?> set, int size) {
        if (size <= 0 || size > set.size()) {
            return 0;
        }
        int count = 0;
        List<?> elements = new ArrayList<>(set);
        int n = elements.size();
        Stack<Integer> stack = new Stack<>();
        stack.push(0);
        while (!stack.isEmpty()) {
            int current = stack.pop();
            while (current < n) {
                int next = current + 1;
                stack.push(next);
                if (stack.size() == size) {
                    count++;
                    break;
                }
                current = next;
            }
        }
        return count;
    }

    /**
     * Only 1 <= index < maskStr.length() changes anything; an empty string, index 0, a negative
     * index or one at or past the end returns maskStr as given, and null throws on length().
     */
    public static String maskString(int index, String maskStr) {
        if (maskStr.length() <= 0 || index >= maskStr.length() || index < 0) {
            return maskStr;
        }
        if (index <= 0) {
            return maskStr;
        }
        String stars = "";
        for (int i = 0; i < index; i++) {
            // Runs index times to build the prefix that replaces the first index characters of
            // maskStr.
            stars = IteratorState.concat(stars, "*");
        }
        // Long masks are cut to 13 stars.
        if (stars.length() >= 15) {
            // When the prefix has 15 or more characters it is cut to its first 13, so the output
            // can be shorter than maskStr: a 15-character prefix leaves 13 characters before
            // maskStr's tail from position 15.
            stars = stars.substring(0, 13);
        }
        // substring(0, 0) is always empty, so the result is the prefix followed by maskStr from
        // position index to its end.
        return maskStr.substring(0, 0) + stars + maskStr.substring(index, maskStr.length());
    }

    /**
     * The pattern always prints two decimals and at least one integer digit, so 3.5 gives "3.50"
     * and 0.5 gives "0.50"; separators come from the default locale. Null gives an empty string
     * rather than throwing.
     */
    public static String formatDecimal(Double num) {
        if (num == null) {
            return "";
        }
        return new DecimalFormat("#0.00").format(num);
    }

    public static String formatDecimalTrimmed(Double num) {
        if (num == null) {
            return "";
        }
        // Also catches -0.0, since -0.0 == 0.0 in Java, and returns the plain "0" for both.
        if (num == 0.0) {
            return "0";
        }
        // Only an exact ".00" is stripped: 3.0 becomes "3", while 3.5 stays "3.50".
        return formatDecimal(num).replace(".00", "");
    }

    /**
     * Returns the payload only when parsePssh accepts the box and its system id equals uuid; a
     * parse failure or a mismatch returns null, the mismatch after a logged warning.
     */
    public static byte[] getPsshData(UUID uuid, byte[] psshBox) {
        PsshData psshData = parsePssh(psshBox);
        if (psshData == null) {
            return null;
        } else if (!uuid.equals((UUID) psshData.uuid)) {
            Logger2.logWarning("PsshAtomUtil", "UUID mismatch. Expected: " + uuid + ", got: " + (UUID) psshData.uuid + ".");
            return null;
        } else {
            return (byte[]) psshData.data;
        }
    }

    /**
     * Reads the layout buildPsshBox writes and returns null for anything that does not match
     * exactly. 32 bytes is the smallest box: 4 for size, 4 for type, 4 for version and flags, 16
     * for the system id and 4 for the data size.
     */
    public static PsshData parsePssh(byte[] data) {
        AtomReader reader = new AtomReader(data);
        if (reader.limit < 32) {
            return null;
        }
        reader.setPosition(0);
        // Java evaluates the left operand first, so once readInt has moved past the size field the
        // right side equals the full limit; the declared size must match the whole array length.
        if (reader.readInt() != reader.limit - reader.position + 4) {
            return null;
        }
        // 'pssh' box type
        if (reader.readInt() != 1886614376) {
            return null;
        }
        // The version sits in the top byte of the version-and-flags word and the low 24 flag bits
        // are dropped; only versions 0 and 1 are accepted.
        int version = reader.readInt() >> 24 & 0xff;
        if (version > 1) {
            com.google.android.exoplayer2.util.Log.w("PsshAtomUtil", "Unsupported pssh version: " + version);
            return null;
        }
        UUID uuid = new UUID(reader.readLong(), reader.readLong());
        if (version == 1) {
            // Version 1 carries a key id count followed by that many 16-byte ids; they are
            // skipped, not returned.
            reader.skipBytes(reader.readUnsignedInt() * 16);
        }
        int dataSize = reader.readUnsignedInt();
        // The data size must cover exactly the bytes left, so trailing bytes and a short payload
        // both reject the box.
        if (dataSize != reader.limit - reader.position) {
            return null;
        }
        byte[] payload = new byte[dataSize];
        reader.readBytes(payload, 0, dataSize);
        return new PsshData(uuid, version, payload);
    }

    /**
     * Size is the 32-byte fixed part plus the payload, plus a 4-byte count and 16 bytes per id
     * when keyIds is not null. With no ids and 10 bytes of data the box is 42 bytes; with two ids
     * it is 78.
     */
    public static byte[] buildPsshBox(UUID systemId, UUID[] keyIds, byte[] data) {
        int length = data != null ? data.length : 0;
        int size = length + 32;
        if (keyIds != null) {
            size = size + 4 + (keyIds.length * 16);
        }
        ByteBuffer buffer = ByteBuffer.allocate(size);
        buffer.putInt(size);
        // 'pssh' box type
        buffer.putInt(1886614376);
        // 16777216 is 1 shifted left by 24, version 1 in the top byte where parsePssh reads it;
        // without ids the word is version 0 with no flags.
        buffer.putInt(keyIds != null ? 16777216 : 0);
        buffer.putLong(systemId.getMostSignificantBits());
        buffer.putLong(systemId.getLeastSignificantBits());
        if (keyIds != null) {
            buffer.putInt(keyIds.length);
            int keyIdCount = keyIds.length;
            for (int i = 0; i < keyIdCount; i++) {
                UUID uuid = keyIds[i];
                buffer.putLong(uuid.getMostSignificantBits());
                buffer.putLong(uuid.getLeastSignificantBits());
            }
        }
        // When data is null or empty the data size field is not written, but allocate zero-fills
        // the buffer, so the last four bytes read as a data size of 0 and the box still passes
        // parsePssh.
        if (data != null && data.length != 0) {
            buffer.putInt(data.length);
            buffer.put(data);
        }
        return buffer.array();
    }

    /**
     * Stores disposable in an empty reference once. If the reference already holds something, the
     * new disposable is disposed and false returned; when the holder is the DISPOSED marker that
     * happens silently, otherwise a ProtocolViolationException goes to RxJavaPlugins.onError. A
     * null disposable throws NullPointerException before anything is stored.
     */
    public static boolean setOnce(AtomicReference<Disposable> atomicReference, Disposable disposable) {
        if (disposable == null) {
            throw new NullPointerException("next is null");
        }
        while (!atomicReference.compareAndSet(null, disposable)) {
            // compareAndSet fails only while a value is present, but that value may be cleared
            // before get runs; in that case the loop retries the swap instead of reporting.
            if (atomicReference.get() != null) {
                disposable.dispose();
                if (atomicReference.get() == DisposableHelper.DISPOSED) {
                    return false;
                }
                String name = DisposableObserver.class.getName();
                RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + name
                        + " multiple times. Please create a fresh instance of " + name
                        + " and subscribe that to the target source instead."));
                return false;
            }
        }
        return true;
    }

    /**
     * An empty name returns false without asking the package manager; a name the package manager
     * does not know raises NameNotFoundException, which also gives false.
     */
    public static boolean isPackageInstalled(FragmentActivity activity, String packageName) {
        if (!"".equals(packageName)) {
            try {
                activity.getPackageManager().getApplicationInfo(packageName, 8192);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        return false;
    }

    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object span, int start, int end) {
        // Remove existing spans with the same bounds and flags before setting the new one.
        for (Object existing : spannableStringBuilder.getSpans(start, end, span.getClass())) {
            // getSpans returns every span of the new span's class that overlaps the range; only
            // those with the same start, end and flag value 33 are removed, so overlapping spans
            // with other bounds or flags stay.
            if (spannableStringBuilder.getSpanStart(existing) == start && spannableStringBuilder.getSpanEnd(existing) == end && spannableStringBuilder.getSpanFlags(existing) == 33) {
                spannableStringBuilder.removeSpan(existing);
            }
        }
        // Uses the same flag value the loop matches, so a later call with the same range and span
        // class replaces this span instead of stacking another.
        spannableStringBuilder.setSpan(span, start, end, 33);
    }

    /**
     * Replaces the last four characters with stars and keeps the rest: "12345678" becomes
     * "1234****", while strings of four or fewer characters such as "abc" come back fully starred
     * as "***". Length is preserved; null or empty input is returned as is.
     */
    public static String maskLastFour(String str) {
        if (str != null && !str.isEmpty()) {
            int length = str.length();
            StringBuilder sb = new StringBuilder();
            int max = Math.max(length - 4, 0);
            for (int i = 0; i < max; i++) {
                sb.append(str.charAt(i));
            }
            while (max < length) {
                sb.append('*');
                max++;
            }
            return sb.toString();
        }
        return str;
    }

    /**
     * Keeps the first character and stars the rest, preserving length: "abc" becomes "a**", a
     * single character comes back unchanged, and null or empty input is returned as is.
     */
    public static String maskAllButFirst(String value) {
        if (value != null && !value.isEmpty()) {
            char first = value.charAt(0);
            StringBuilder sb = new StringBuilder(String.valueOf(first));
            for (int i = 1; i < value.length(); i++) {
                sb.append('*');
            }
            return sb.toString();
        }
        return value;
    }

    /**
     * Replaces the clipboard's current content with text through ClipboardManager.setText.
     */
    public static void copyToClipboard(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
    }

    /**
     * Does blocking network I/O with 5-second connect and read timeouts. It tries the lookup at
     * urlIndex and, on any exception, including an index outside the array or an unexpected reply,
     * recurses to the next index; past the last it returns an empty string. synchronized is
     * reentrant, so the recursive call on the same thread takes the lock it already holds, while
     * other callers wait for the whole chain.
     */
    public static synchronized String fetchIpAddress(int urlIndex) {
        String response = "";
        String[] urlArray = {"https://www.taobao.com/help/getip.php", "https://api.ipify.org?format=json"};
        try {
            Log.d("mars-dev","Checking IP");
            URL url = new URL(urlArray[urlIndex]);
            URLConnection connection = url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            InputStream inputStream = connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            // Only the first line of the reply is read; both formats below expect the whole answer
            // on that line.
            response = reader.readLine();

            if (urlIndex == 0) {
                // The first service replies with a callback wrapper: the text between
                // "ipCallback(" and the next ")" is kept and each "ip" in it is wrapped in quotes
                // so JSONObject can parse the bare key, turning ipCallback({ip:"x"}) into
                // {"ip":"x"}.
                String jsonString = response.split("ipCallback\\(")[1].split("\\)")[0].replace("ip", "\"ip\"");
                JSONObject json = new JSONObject(jsonString);
                return json.getString("ip");
            } else if (urlIndex == 1) {
                JSONObject json = new JSONObject(response);
                return json.getString("ip");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after the try block threw; response holds the line read before the failure,
        // or "" if none was read.
        Log.d("mars-dev","origIp:" + response);
        if (urlIndex + 1 >= urlArray.length) {
            return "";
        }
        return fetchIpAddress(urlIndex + 1);
    }

    /**
     * Runs the callback on each parser in list order and returns the first result other than -1;
     * an empty list or all -1 results give -1. The value returned is the callback's result, not
     * the list position.
     */
    public static int indexOfFirstParser(List list, ParserCallback parserCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int parse = parserCallback.parse((ImageHeaderParser) list.get(i));
            if (parse != -1) {
                return parse;
            }
        }
        return -1;
    }

    /**
     * Returns true only if at least 1000 ms passed since the previous call, whether or not that
     * call returned true, because both branches store the time. Calls at 0, 500 and 1300 ms return
     * true, false, false, since each gap is under a second; a call at 2400 ms then returns true.
     */
    public static boolean allowRefresh() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastCheckTime >= 1000) {
            lastCheckTime = currentTimeMillis;
            return true;
        }
        lastCheckTime = currentTimeMillis;
        return false;
    }

    public DecodeResult decode(DecodeInput decodeInput) {
        ByteBuffer buffer = decodeInput.buffer;
        // checkArgument throws IllegalArgumentException unless the buffer starts at position 0 and
        // is backed by an array with offset 0, so overrides of decodeWith can rely on all three.
        Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        // Empty input returns null without calling decodeWith.
        if (decodeInput.isEmpty()) {
            return null;
        }
        return decodeWith(decodeInput, buffer);
    }

    /**
     * The translucent flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added because
     * setStatusBarColor takes effect only with that flag set and translucent status off; the
     * layout flags let content extend under the status bar, and colour 0 is fully transparent.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
    }

    /**
     * Can be called from any thread; the runnable runs later on the main looper, so this returns
     * before it executes.
     */
    public void postTypeface(Typeface typeface) {
        new Handler(Looper.getMainLooper()).post(new TypefaceRunnable(4, this, typeface));
    }

    /**
     * A null options argument is replaced by a fresh default GifOptions before setOptions sees it;
     * input is not read.
     */
    public void applyOptions(GifOptions options, ByteVector input) {
        setOptions(options == null ? new GifOptions() : options);
    }

    /**
     * view is not used; the holder must implement DialogHost, otherwise the cast throws
     * ClassCastException.
     */
    public void bindView(View view, ViewHolder holder) {
        ((DialogHost) holder).show();
    }

    /**
     * Same body as bindView: view is ignored and a holder that is not a DialogHost throws
     * ClassCastException.
     */
    public void bindItem(View view, ViewHolder holder) {
        ((DialogHost) holder).show();
    }

    /**
     * From API 23 the drawable's own method answers. Below that the hidden method is looked up and
     * cached; if the lookup fails or any invoke fails, the cached method stays null and every
     * later call returns false without retrying. A successful reflective call reports true
     * whatever the drawable's method returned.
     */
    public static boolean setLayoutDirection2(int layoutDirection, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.setLayoutDirection(layoutDirection);
        }
        if (!setLayoutDirectionFetched) {
            try {
                Method method = Drawable.class.getDeclaredMethod("setLayoutDirection", Integer.TYPE);
                setLayoutDirectionMethod = method;
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e);
            }
            setLayoutDirectionFetched = true;
        }
        Method method = setLayoutDirectionMethod;
        if (method != null) {
            try {
                method.invoke(drawable, Integer.valueOf(layoutDirection));
                return true;
            } catch (Exception e) {
                Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e);
                setLayoutDirectionMethod = null;
                return false;
            }
        }
        return false;
    }

    /**
     * Mirrors setLayoutDirection2 for reading; when reflection is unavailable or has failed it
     * returns 0, the value of View.LAYOUT_DIRECTION_LTR.
     */
    public static int getLayoutDirection2(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.getLayoutDirection();
        }
        if (!getLayoutDirectionFetched) {
            try {
                Method method = Drawable.class.getDeclaredMethod("getLayoutDirection", new Class[0]);
                getLayoutDirectionMethod = method;
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e);
            }
            getLayoutDirectionFetched = true;
        }
        Method method = getLayoutDirectionMethod;
        if (method != null) {
            try {
                return ((Integer) method.invoke(drawable, new Object[0])).intValue();
            } catch (Exception e) {
                Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", e);
                getLayoutDirectionMethod = null;
                return 0;
            }
        }
        return 0;
    }

    /**
     * The three tint helpers call Drawable's own methods, present since API 21, with no version
     * branch.
     */
    public static void setTint(int i, Drawable drawable) {
        drawable.setTint(i);
    }

    public static void setTintList(Drawable drawable, ColorStateList colorStateList) {
        drawable.setTintList(colorStateList);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }

    /**
     * Exact, case-sensitive comparison with one fixed label; a null argument throws
     * NullPointerException.
     */
    public static boolean isExpectedValue(String str) {
        return str.equals("连肖");
    }

    /**
     * Returns the same String object when it has no ASCII capitals and copies at most once
     * otherwise. The copy starts at the first capital found, since earlier characters are known
     * not to need changing; XOR with 0x20 flips bit 5, turning 'B' (0x42) into 'b' (0x62).
     * Characters outside A to Z, including non-ASCII letters, stay as they are.
     */
    public static String toLowerCaseAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] chars = str.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (c >= 'A' && c <= 'Z') {
                        chars[i] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return str;
    }

    /**
     * Upper-case twin of toLowerCaseAscii: the same XOR turns 'b' (0x62) into 'B' (0x42), only a
     * to z change, and a string without them is returned as the same object.
     */
    public static String toUpperCaseAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] chars = str.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (c >= 'a' && c <= 'z') {
                        chars[i] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return str;
    }

    /**
     * charSequence.length() runs before the identity check, so a null first argument throws even
     * when both arguments are null.
     */
    public static boolean equalsIgnoreCase(CharSequence charSequence, String str) {
        int length = charSequence.length();
        if (charSequence == str) {
            return true;
        }
        if (length != str.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt = charSequence.charAt(i);
            char otherChar = str.charAt(i);
            if (charAt != otherChar) {
                // OR with a space (0x20) maps A to Z onto a to z and leaves lowercase as is; the
                // result minus 97 lies in 0 to 25 only for letters. Unequal characters match only
                // when both are letters with the same folded value, so 'A' and 'a' match, while
                // '[' and '{', which both fold to 123, do not, because 123 - 97 is 26.
                int lower = charAt | ' ';
                if (lower - 97 >= 0 && lower - 97 <= 25) {
                    int otherLower = otherChar | ' ';
                    if (otherLower - 97 < 0 || otherLower - 97 > 25 || lower - 97 != otherLower - 97) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Throws ParserException's malformed-container error with str as its message whenever the
     * condition is false; true returns normally.
     */
    public static void checkCondition(String str, boolean z) throws ParserException {
        if (!z) {
            throw ParserException.createForMalformedContainer(str, null);
        }
    }

    /**
     * From API 23 one clearColorFilter call is used. Below that the filter is cleared on this
     * drawable and then, following the first matching type, on an inset drawable's inner drawable,
     * a StateMarker's wrapped drawable, or each non-null child of a container's constant state,
     * recursing to any depth.
     */
    public static void clearColorFilterRecursive(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            drawable.clearColorFilter();
            return;
        }
        drawable.clearColorFilter();
        if (drawable instanceof InsetDrawable) {
            clearColorFilterRecursive(((InsetDrawable) drawable).getDrawable());
        } else if (drawable instanceof StateMarker) {
            // A StateMarker must also be a WrappedDrawableState; one that is not throws
            // ClassCastException at this cast.
            clearColorFilterRecursive(((WrappedDrawableState) drawable).wrappedDrawable);
        } else if (drawable instanceof DrawableContainer) {
            DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
            if (state != null) {
                int childCount = state.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    Drawable child = state.getChild(i);
                    if (child != null) {
                        clearColorFilterRecursive(child);
                    }
                }
            }
        }
    }

    /**
     * From API 23 the drawable is returned unchanged; below that it is wrapped in a
     * DrawableWrapperImpl unless it is already an ItemMarker, which is returned as is.
     */
    public static Drawable wrapDrawable(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable;
        }
        if (!(drawable instanceof ItemMarker)) {
            return new DrawableWrapperImpl(drawable);
        }
        return drawable;
    }

    /**
     * Returns false while the visible view still has content further down. Otherwise a ViewGroup
     * that is not one of the listed scrolling types passes the check to the first child, in index
     * order, under childPoint; if no child is hit or no point is given, the result is
     * ignoreBoundary or whether the view can still scroll up.
     */
    public static boolean canScrollDown(View view, PointF childPoint, boolean ignoreBoundary) {
        if (view.canScrollVertically(1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup) {
            if (childPoint != null && !(view instanceof AbsListView) && !(view instanceof ScrollView) && !(view instanceof ScrollingView) && !(view instanceof WebView) && !(view instanceof NestedScrollingChild)) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                PointF offset = new PointF();
                for (int i = 0; i < childCount; i++) {
                    View childAt = viewGroup.getChildAt(i);
                    if (isPointInChild(viewGroup, childAt, childPoint.x, childPoint.y, offset)) {
                        // The offset from isPointInChild moves the shared point into the child's
                        // space, and the matching negative offset after the call restores it, so
                        // the caller's PointF is unchanged when this returns.
                        childPoint.offset(offset.x, offset.y);
                        boolean canScrollDown = canScrollDown(childAt, childPoint, ignoreBoundary);
                        childPoint.offset(-offset.x, -offset.y);
                        return canScrollDown;
                    }
                }
            }
        }
        return ignoreBoundary || view.canScrollVertically(-1);
    }

    /**
     * Returns false while the visible view can still scroll up. A ViewGroup with a point passes
     * the check to the child under it, scanning from the last child, which by default draws on
     * top, down to the first; with no hit, no ViewGroup or no point it returns true. Unlike
     * canScrollDown, scrolling container types are not excluded from the descent.
     */
    public static boolean canScrollUp(View view, PointF childPoint) {
        if (view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if ((view instanceof ViewGroup) && childPoint != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF offset = new PointF();
            for (int i = childCount - 1; i >= 0; i--) {
                View childAt = viewGroup.getChildAt(i);
                if (isPointInChild(viewGroup, childAt, childPoint.x, childPoint.y, offset)) {
                    childPoint.offset(offset.x, offset.y);
                    boolean canScrollUp = canScrollUp(childAt, childPoint);
                    childPoint.offset(-offset.x, -offset.y);
                    return canScrollUp;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Converts (x, y) from the parent's space to the child's by adding the parent's scroll and
     * subtracting the child's left and top, then tests the half-open box from 0 to width and
     * height. On a hit pointF receives the shift from the original to the local point: for x = 50,
     * scrollX 0 and child left 30, the local x is 20 and pointF.x is -30. A child that is not
     * VISIBLE never matches, and pointF is left untouched.
     */
    public static boolean isPointInChild(View view, View child, float x, float y, PointF pointF) {
        boolean z = true;
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] point = {x, y};
        point[0] = point[0] + (view.getScrollX() - child.getLeft());
        point[1] = point[1] + (view.getScrollY() - child.getTop());
        if (point[0] < 0.0f || point[1] < 0.0f || point[0] >= child.getWidth() || point[1] >= child.getHeight()) {
            z = false;
        }
        if (z) {
            pointF.set(point[0] - x, point[1] - y);
        }
        return z;
    }

    /**
     * getSpans with Object.class over the whole length returns every span as an array, so removing
     * spans inside the loop does not disturb the iteration.
     */
    public static void removeSpansMatching(Spannable spannable, SpanFilter spanFilter) {
        for (Object obj : spannable.getSpans(0, spannable.length(), Object.class)) {
            if (spanFilter.apply(obj)) {
                spannable.removeSpan(obj);
            }
        }
    }

    /**
     * Puts the layout limits back to their lowest values, -3.4028235E38f for the width and
     * Integer.MIN_VALUE for the lines; resolveSize passes that width value through unchanged.
     */
    public static void resetTextState(TextLayoutState textLayoutState) {
        textLayoutState.maxWidth = -3.4028235E38f;
        textLayoutState.maxLines = Integer.MIN_VALUE;
        CharSequence charSequence = textLayoutState.text;
        if (charSequence instanceof Spanned) {
            // Spanned text that cannot be edited is first copied into a SpannableString so spans
            // can be removed from it; text without spans is left alone.
            if (!(charSequence instanceof Spannable)) {
                textLayoutState.text = SpannableString.valueOf(charSequence);
            }
            removeSpansMatching((Spannable) textLayoutState.text, new SpanFilter(0));
        }
    }

    /**
     * sizeType 0 scales size by boxHeight, 1 by fullHeight, 2 returns size unchanged, and any
     * other type returns -3.4028235E38f, which an unset size also passes straight through. For
     * sizeType 0, boxHeight 200 and size 0.5 the result is 100.0.
     */
    public static float resolveSize(int sizeType, int fullHeight, int boxHeight, float size) {
        if (size == -3.4028235E38F) {
            return -3.4028235E38F;
        }
        float scale;
        if (sizeType != 0) {
            if (sizeType != 1) {
                if (sizeType != 2) {
                    return -3.4028235E38F;
                }
                return size;
            }
            scale = fullHeight;
        } else {
            scale = boxHeight;
        }
        return size * scale;
    }

    /**
     * Zero is accepted; any negative index throws IllegalArgumentException with no message.
     */
    public static void checkPositionIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Each parser reads the same ByteBuffer in list order and the first type other than UNKNOWN
     * wins; a null buffer or an empty list gives UNKNOWN.
     */
    public static ImageType getImageType(List list, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageType parse = ((ImageHeaderParser) list.get(i)).getType(buffer);
            if (parse != ImageType.UNKNOWN) {
                return parse;
            }
        }
        return ImageType.UNKNOWN;
    }

    public static ImageType getImageTypeFromStream(ByteArrayPool byteArrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return ImageType.UNKNOWN;
        }
        // Parsers need mark and reset, so a stream without them is wrapped in a MarkableStream
        // that draws buffers from byteArrayPool.
        if (!inputStream.markSupported()) {
            inputStream = new MarkableStream(inputStream, byteArrayPool);
        }
        // Parsers may read up to 5,242,880 bytes past the mark; reading further may make the reset
        // below fail.
        inputStream.mark(5242880);
        for (int i = 0; i < list.size(); i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                ImageType parse = imageHeaderParser.getType(inputStream);
                if (parse != ImageType.UNKNOWN) {
                    return parse;
                }
            } finally {
                // finally also runs when a type is returned or a parser throws, so the stream is
                // back at the mark before the next parser runs, before a result reaches the caller
                // and before an exception propagates.
                inputStream.reset();
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * Prepares the stream the same way as getImageTypeFromStream and hands it to
     * indexOfFirstParser inside a ParserStreamReader; a null stream returns -1 without consulting
     * any parser.
     */
    public static int indexOfParserForStream(ByteArrayPool byteArrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new MarkableStream(inputStream, byteArrayPool);
        }
        inputStream.mark(5242880);
        return indexOfFirstParser(list, new ParserStreamReader(14, inputStream, byteArrayPool));
    }

    /**
     * obj must be an instance of the framework's ThemedResourceCache, whose unthemed-entries map
     * is cleared in place; an object of another class makes field.get throw
     * IllegalArgumentException, which is not caught. When the class or field cannot be found, or
     * the read is denied, the call logs and returns without changing anything.
     */
    public static void clearThemedResourceCache(Object obj) {
        if (!themedCacheLookedUp) {
            try {
                themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            themedCacheLookedUp = true;
        }
        Class cacheClass = themedResourceCacheClass;
        if (cacheClass == null) {
            return;
        }
        if (!unthemedFieldLookedUp) {
            try {
                Field declaredField = cacheClass.getDeclaredField("mUnthemedEntries");
                unthemedEntriesField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
            }
            unthemedFieldLookedUp = true;
        }
        Field field = unthemedEntriesField;
        if (field == null) {
            return;
        }
        LongSparseArray longSparseArray = null;
        try {
            longSparseArray = (LongSparseArray) field.get(obj);
        } catch (IllegalAccessException e) {
            Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
        }
        if (longSparseArray != null) {
            longSparseArray.clear();
        }
    }

    /**
     * Returns a primitive class's wrapper type, int to Integer, void to Void and so on, and any
     * other class unchanged. All nine primitive type names, void included, have a case, so no
     * primitive class reaches the default branch. classHandle must be a ClassProvider or the cast
     * throws ClassCastException.
     */
    public static final Class getJavaObjectType(ClassHandle classHandle) {
        Intrinsics.checkNotNullParameter(classHandle, "<this>");
        Class type = ((ClassProvider) classHandle).getJavaClass();
        if (!type.isPrimitive()) {
            return type;
        }
        switch (type.getName()) {
            case "double":
                type = Double.class;
                break;
            case "int":
                type = Integer.class;
                break;
            case "byte":
                type = Byte.class;
                break;
            case "char":
                type = Character.class;
                break;
            case "long":
                type = Long.class;
                break;
            case "void":
                type = Void.class;
                break;
            case "boolean":
                type = Boolean.class;
                break;
            case "float":
                type = Float.class;
                break;
            case "short":
                type = Short.class;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Returns -1 when the permission is not granted to this process or no package is found for its
     * uid, 0 when it is granted with no associated app-op or when the app-op allows it, and -2
     * when the app-op check returns anything but 0.
     */
    public static int checkPermissionOp(Context context, String str) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(str, myPid, myUid) == -1) {
            return -1;
        }
        // Below API 23 this stays null, so the method returns 0 there and the fallback value 1 in
        // the final expression is never used.
        String permissionToOp = Build.VERSION.SDK_INT >= 23 ? AppOpsManager.permissionToOp(str) : null;
        if (permissionToOp == null) {
            return 0;
        }
        // A null package name is replaced by the first package sharing this process's uid.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        return (Build.VERSION.SDK_INT >= 23
                ? ((AppOpsManager) CompatHelper.getAppOpsService(context)).noteProxyOpNoThrow(permissionToOp, packageName)
                : 1) != 0 ? -2 : 0;
    }

    // Declared by one of the classes this merged base stands for; a subclass of another kind

    // does not provide it, so calling it there fails as an unimplemented abstract method would.

    public DecodeResult decodeWith(DecodeInput decodeInput, ByteBuffer byteBuffer) {

        // decode calls this only after checking the buffer's position, backing array and offset,
        // and after ruling out empty input.
        throw new AbstractMethodError(getClass().getName() + ".decodeWith");

    }

    // Declared by one of the classes this merged base stands for; a subclass of another kind

    // does not provide it, so calling it there fails as an unimplemented abstract method would.

    public void addCallback(Callback callback) {

        throw new AbstractMethodError(getClass().getName() + ".addCallback");

    }

    // Declared by one of the classes this merged base stands for; a subclass of another kind

    // does not provide it, so calling it there fails as an unimplemented abstract method would.

    public long getDuration() {

        throw new AbstractMethodError(getClass().getName() + ".getDuration");

    }

    // Declared by one of the classes this merged base stands for; a subclass of another kind

    // does not provide it, so calling it there fails as an unimplemented abstract method would.

    public int getLoopCount() {

        throw new AbstractMethodError(getClass().getName() + ".getLoopCount");

    }

    // Declared by one of the classes this merged base stands for; a subclass of another kind

    // does not provide it, so calling it there fails as an unimplemented abstract method would.

    public float getProgress() {

        throw new AbstractMethodError(getClass().getName() + ".getProgress");

    }

    // Declared by one of the classes this merged base stands for; a subclass of another kind

    // does not provide it, so calling it there fails as an unimplemented abstract method would.

    public boolean isRunning() {

        throw new AbstractMethodError(getClass().getName() + ".isRunning");

    }

    // Declared by one of the classes this merged base stands for; a subclass of another kind

    // does not provide it, so calling it there fails as an unimplemented abstract method would.

    public void recycle() {

        throw new AbstractMethodError(getClass().getName() + ".recycle");

    }

    // Declared by one of the classes this merged base stands for; a subclass of another kind

    // does not provide it, so calling it there fails as an unimplemented abstract method would.

    public void setCallback(Callback callback) {

        throw new AbstractMethodError(getClass().getName() + ".setCallback");

    }

    // Declared by one of the classes this merged base stands for; a subclass of another kind

    // does not provide it, so calling it there fails as an unimplemented abstract method would.

    public void setListener(Listener listener) {

        throw new AbstractMethodError(getClass().getName() + ".setListener");

    }

    // Declared by one of the classes this merged base stands for; a subclass of another kind

    // does not provide it, so calling it there fails as an unimplemented abstract method would.

    public void setLoopCount(int i) {

        throw new AbstractMethodError(getClass().getName() + ".setLoopCount");

    }

    // Declared by one of the classes this merged base stands for; a subclass of another kind

    // does not provide it, so calling it there fails as an unimplemented abstract method would.

    public void setOptions(GifOptions gifOptions) {

        // applyOptions reaches this with a non-null GifOptions, substituting a default for null.
        throw new AbstractMethodError(getClass().getName() + ".setOptions");

    }

    // Declared by one of the classes this merged base stands for; a subclass of another kind

    // does not provide it, so calling it there fails as an unimplemented abstract method would.

    public void setRange(int i, int i2) {

        throw new AbstractMethodError(getClass().getName() + ".setRange");

    }

    // Declared by one of the classes this merged base stands for; a subclass of another kind

    // does not provide it, so calling it there fails as an unimplemented abstract method would.

    public void setScaleRange(float minScale, float maxScale, ScaleListener gifScaleCallback) {

        throw new AbstractMethodError(getClass().getName() + ".setScaleRange");

    }

    // Declared by one of the classes this merged base stands for; a subclass of another kind

    // does not provide it, so calling it there fails as an unimplemented abstract method would.

    public void setTypeface(Typeface face) {

        throw new AbstractMethodError(getClass().getName() + ".setTypeface");

    }

    // Declared by one of the classes this merged base stands for; a subclass of another kind

    // does not provide it, so calling it there fails as an unimplemented abstract method would.

    public void start() {

        throw new AbstractMethodError(getClass().getName() + ".start");

    }

    // Declared by one of the classes this merged base stands for; a subclass of another kind

    // does not provide it, so calling it there fails as an unimplemented abstract method would.

    public void stop() {

        throw new AbstractMethodError(getClass().getName() + ".stop");

    }

    // Declared by one of the classes this merged base stands for; a subclass of another kind

    // does not provide it, so calling it there fails as an unimplemented abstract method would.

    public void seekTo(int targetPositionMillis) {

        throw new AbstractMethodError(getClass().getName() + ".seekTo");

    }

    /**
     * Like postTypeface, posts a ResultRunnable carrying i, 0 and this instance to the main looper
     * and returns before it runs.
     */
    public void postResult(int i) {
        new Handler(Looper.getMainLooper()).post(new ResultRunnable(i, 0, this));
    }
}
