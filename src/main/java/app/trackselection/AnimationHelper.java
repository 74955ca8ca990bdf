/*
 * Gathers static helpers for view styling and elevation animation, screen size and dp conversion,
 * text spans, XML pull-parser checks, socket stream wrapping, collection casts and copies, hex
 * digits and failure results. Instance methods form a base for subclasses: some are no-ops or
 * return false, and the rest throw AbstractMethodError until a subclass overrides them.
 * createVisibilityAnimator goes through createAnimator, so that path needs an override of
 * createAnimator.
 */
package app.trackselection;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.Socket;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.collect.CopyOnWriteList;
import app.collect.SnapshotList;
import app.factory.Factory;
import app.frame.Frame;
import androidx.core.graphics.ColorUtils;
import app.io.SocketTimeout;
import app.io.StreamSink;
import app.io.StreamSource;
import app.marker.ReadOnlyMarker;
import app.option.Options;
import com.google.android.material.resources.MaterialAttributes;
import app.resource.ValueBinding;
import app.result.Failure;
import app.text.StringFunctions;
import app.theme.ThemeConfig;
import app.theme.ThemeManager;
import app.ui.anim.VisibilityAnimatorListener;
import app.value.IntValue;
import checks.Checks;

public abstract class AnimationHelper {
  public static final Factory DEFAULT_FACTORY = new Factory(29);
  /**
   * Lowercase digits indexed by value 0 to 15; hexDigitValue maps back the other way and also
   * accepts uppercase.
   */
  public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
  public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};

  public AnimationHelper() {}

  public AnimationHelper(int i) {}

  /**
   * The message names o's runtime class, or reads "null cannot be cast to X" when o is null; the
   * exception goes through Checks.sanitizeStackTrace with this class's name and is always thrown.
   */
  public static void throwCce(Object o, String className) {
    String message = (o == null ? "null" : o.getClass().getName()) + " cannot be cast to " + className;
    ClassCastException e = new ClassCastException(message);
    Checks.sanitizeStackTrace(AnimationHelper.class.getName(), e);
    throw e;
  }

  /**
   * The socket's input stream is checked for null and wrapped in a StreamSource with a
   * SocketTimeout for this socket. That source is then wrapped again with the same timeout, and
   * sink does the same for output.
   */
  public static final StreamSource source(Socket socket) throws IOException {
    SocketTimeout timeout = new SocketTimeout(socket);
    InputStream inputStream = socket.getInputStream();
    Checks.checkNotNullExpressionValue(inputStream, "getInputStream()");
    StreamSource source = new StreamSource(inputStream, timeout);
    return new StreamSource(timeout, source);
  }

  /**
   * The config's theme is applied to the view's context before the background color is set.
   */
  public static void applyBackground(View view, int color, ThemeConfig config) {
    ThemeManager.apply(view.getContext(), config.theme.value);
    view.setBackgroundColor(color);
  }

  /**
   * Forces fontScale to 1.1 whatever it held, refills the resources' DisplayMetrics from the
   * default display, then applies both through updateConfiguration.
   */
  public static void applyFontScale(Context context, Configuration configuration) {
    configuration.fontScale = 1.1F;
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
    context.getResources().updateConfiguration(configuration, displayMetrics);
  }

  /**
   * A null list throws NullPointerException with name + " == null", and a CopyOnWriteList is
   * unwrapped to its current list. The shared empty list (compared by reference) and SnapshotList
   * instances are returned as they are. Anything else is copied into a SnapshotList, so name
   * "items" with [a, null] fails with "items.contains(null)".
   */
  public static List immutableCopyOf(String name, List list) {
    if (list == null) {
      throw new NullPointerException(name.concat(" == null"));
    }
    if (list instanceof CopyOnWriteList) {
      list = ((CopyOnWriteList) list).current;
    }
    if (list != (List) Collections.emptyList() && !(list instanceof SnapshotList)) {
      SnapshotList copy = new SnapshotList(list);
      if (copy.contains(null)) {
        throw new IllegalArgumentException(name.concat(".contains(null)"));
      }
      return copy;
    }
    return list;
  }

  /**
   * Elevation animates to 0 while enabled, liftable and not lifted (a negative id means the state
   * must be absent), and to the given elevation while otherwise enabled. In any other state it
   * jumps to 0. The first two states take their duration from an integer resource.
   */
  public static void setElevationStateListAnimator(View view, float elevation) {
    int duration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
    StateListAnimator animator = new StateListAnimator();
    int[] liftableState = {android.R.attr.enabled, R.attr.state_liftable, -R.attr.state_lifted};
    ObjectAnimator liftableAnimator = ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0F});
    long durationMillis = duration;
    // States match in the order added, so this entry must come before the plain enabled one, or a
    // liftable, unlifted view would rise to full elevation.
    animator.addState(liftableState, liftableAnimator.setDuration(durationMillis));
    animator.addState(new int[]{android.R.attr.enabled},
        ObjectAnimator.ofFloat(view, "elevation", new float[]{elevation}).setDuration(durationMillis));
    animator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0F}).setDuration(0L));
    view.setStateListAnimator(animator);
  }

  /**
   * Resolves attr in the view's context through MaterialAttributes.resolveOrThrow, passing the
   * view's canonical class name; an unresolved attribute throws rather than returning a default.
   */
  public static int getColor(int attr, View view) {
    return MaterialAttributes.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
  }

  /**
   * Returns the value of the first attribute whose name equals attributeName exactly, without
   * checking namespaces, or null when none matches.
   */
  public static String getAttributeValue(XmlPullParser parser, String attributeName) {
    int attributeCount = parser.getAttributeCount();
    for (int i = 0; i < attributeCount; i++) {
      if (parser.getAttributeName(i).equals(attributeName)) {
        return parser.getAttributeValue(i);
      }
    }
    return null;
  }

  public static final StreamSink sink(Socket socket) throws IOException {
    SocketTimeout timeout = new SocketTimeout(socket);
    OutputStream outputStream = socket.getOutputStream();
    Checks.checkNotNullExpressionValue(outputStream, "getOutputStream()");
    StreamSink sink = new StreamSink(outputStream, timeout);
    return new StreamSink(timeout, sink);
  }

  /**
   * Fills a fresh DisplayMetrics from the default display; getScreenWidth does the same and
   * returns widthPixels.
   */
  public static int getScreenHeight(Context context) {
    WindowManager windowManager = (WindowManager) context.getSystemService("window");
    DisplayMetrics metrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(metrics);
    return metrics.heightPixels;
  }

  public static int getScreenWidth(Context context) {
    WindowManager windowManager = (WindowManager) context.getSystemService("window");
    DisplayMetrics metrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(metrics);
    return metrics.widthPixels;
  }

  /**
   * Null or empty text appends nothing. Otherwise each span covers exactly the appended range:
   * with "ab" already in the builder and text "cde", end is 5 and start is 2.
   */
  public static void appendWithSpans(SpannableStringBuilder builder, String text, Object... spans) {
    if (TextUtils.isEmpty(text)) {
      return;
    }
    builder.append(text);
    if (spans.length > 0) {
      int end = builder.length();
      int start = end - text.length();
      for (Object span : spans) {
        builder.setSpan(span, start, end, 33);
      }
    }
  }

  /**
   * A ReadOnlyMarker is rejected with a ClassCastException naming kotlin.collections.MutableMap,
   * even if it is a Map. A null o is returned as null. For a non-Map, the cast failure is passed
   * through Checks.sanitizeStackTrace and rethrown.
   */
  public static Map asMutableMap(Object o) {
    if (o instanceof ReadOnlyMarker) {
      throwCce(o, "kotlin.collections.MutableMap");
      // Never reached, since throwCce always throws; it only ends the branch for the compiler.
      throw null;
    }
    try {
      return (Map) o;
    } catch (ClassCastException e) {
      Checks.sanitizeStackTrace(AnimationHelper.class.getName(), e);
      throw e;
    }
  }

  /**
   * Every binding shares the single DEFAULT_FACTORY instance, with i wrapped in an IntValue.
   */
  public static ValueBinding createBinding(int i, Options options) {
    IntValue value = new IntValue(i);
    Factory factory = DEFAULT_FACTORY;
    return new ValueBinding(value, options, factory, 11);
  }

  /**
   * The name is compared only when the event is END_TAG.
   */
  public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
    return parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals(name);
  }

  /** Composites the overlay color, with its alpha scaled by {@code overlayAlpha}, over the background color. */
  public static int layer(int backgroundColor, float overlayAlpha, int overlayColor) {
    // An overlay alpha of 200 with overlayAlpha 0.5 becomes round(100.0) = 100 before compositing
    // over backgroundColor.
    return ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)),
        backgroundColor);
  }

  /**
   * Rejects a null exception, so each Failure built here holds a throwable that throwOnFailure can
   * rethrow.
   */
  public static final Failure createFailure(Throwable exception) {
    Checks.checkNotNullParameter(exception, "exception");
    return new Failure(exception);
  }

  /**
   * A non-null animator gets a VisibilityAnimatorListener holding this helper, the flag and the
   * view; a null animator is returned without one.
   */
  public Animator createVisibilityAnimator(View view, boolean visible) {
    Animator animator = createAnimator(view, visible);
    if (animator != null) {
      animator.addListener(new VisibilityAnimatorListener(this, visible, view, 1));
    }
    return animator;
  }

  /**
   * Levels 1 to 50 map to vip_N; any other value, such as 0, -1 or 51, falls back to vip_0.
   */
  public static int getVipIcon(int level) {
    switch (level) {
      case 1:
        return R.mipmap.vip_1;
      case 2:
        return R.mipmap.vip_2;
      case 3:
        return R.mipmap.vip_3;
      case 4:
        return R.mipmap.vip_4;
      case 5:
        return R.mipmap.vip_5;
      case 6:
        return R.mipmap.vip_6;
      case 7:
        return R.mipmap.vip_7;
      case 8:
        return R.mipmap.vip_8;
      case 9:
        return R.mipmap.vip_9;
      case 10:
        return R.mipmap.vip_10;
      case 11:
        return R.mipmap.vip_11;
      case 12:
        return R.mipmap.vip_12;
      case 13:
        return R.mipmap.vip_13;
      case 14:
        return R.mipmap.vip_14;
      case 15:
        return R.mipmap.vip_15;
      case 16:
        return R.mipmap.vip_16;
      case 17:
        return R.mipmap.vip_17;
      case 18:
        return R.mipmap.vip_18;
      case 19:
        return R.mipmap.vip_19;
      case 20:
        return R.mipmap.vip_20;
      case 21:
        return R.mipmap.vip_21;
      case 22:
        return R.mipmap.vip_22;
      case 23:
        return R.mipmap.vip_23;
      case 24:
        return R.mipmap.vip_24;
      case 25:
        return R.mipmap.vip_25;
      case 26:
        return R.mipmap.vip_26;
      case 27:
        return R.mipmap.vip_27;
      case 28:
        return R.mipmap.vip_28;
      case 29:
        return R.mipmap.vip_29;
      case 30:
        return R.mipmap.vip_30;
      case 31:
        return R.mipmap.vip_31;
      case 32:
        return R.mipmap.vip_32;
      case 33:
        return R.mipmap.vip_33;
      case 34:
        return R.mipmap.vip_34;
      case 35:
        return R.mipmap.vip_35;
      case 36:
        return R.mipmap.vip_36;
      case 37:
        return R.mipmap.vip_37;
      case 38:
        return R.mipmap.vip_38;
      case 39:
        return R.mipmap.vip_39;
      case 40:
        return R.mipmap.vip_40;
      case 41:
        return R.mipmap.vip_41;
      case 42:
        return R.mipmap.vip_42;
      case 43:
        return R.mipmap.vip_43;
      case 44:
        return R.mipmap.vip_44;
      case 45:
        return R.mipmap.vip_45;
      case 46:
        return R.mipmap.vip_46;
      case 47:
        return R.mipmap.vip_47;
      case 48:
        return R.mipmap.vip_48;
      case 49:
        return R.mipmap.vip_49;
      case 50:
        return R.mipmap.vip_50;
      default:
        return R.mipmap.vip_0;
    }
  }

  /**
   * Starts from the shared empty list, which immutableCopyOf returns uncopied while it is still
   * this list's current list.
   */
  public static CopyOnWriteList newMutableList() {
    return new CopyOnWriteList(Collections.emptyList());
  }

  /**
   * Only checks frame for null.
   */
  public static final void probeSuspended(Frame frame) {
    Checks.checkNotNullParameter(frame, "frame");
  }

  /**
   * True only if the error has a cause and its own message, not the cause's, contains "getsockname
   * failed".
   */
  public static final boolean isAndroidGetsocknameError(AssertionError e) {
    Throwable cause = e.getCause();
    boolean result = false;
    if (cause != null) {
      String message = e.getMessage();
      if (message != null && StringFunctions.contains(message, "getsockname failed")) {
        result = true;
      }
    }
    return result;
  }

  public static boolean isStartTag(XmlPullParser parser) throws XmlPullParserException {
    return parser.getEventType() == XmlPullParser.START_TAG;
  }

  public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
    return isStartTag(parser) && parser.getName().equals(name);
  }

  /**
   * The reference check comes first, so two nulls are equal. A null first with a non-null second
   * is unequal; otherwise equals decides. objectsEqual applies the same rule.
   */
  public static boolean serializablesEqual(Serializable first, Serializable second) {
    return first == second || first != null && first.equals(second);
  }

  public static boolean objectsEqual(Object first, Object second) {
    return first == second || first != null && first.equals(second);
  }

  /**
   * '7' gives 7, 'c' gives 'c' - 'a' + 10 = 12, and 'C' also gives 12. Anything outside 0-9, a-f
   * and A-F, such as 'g', throws.
   */
  public static final int hexDigitValue(char c) {
    int value;
    if ('0' > c || '9' < c) {
      int base = 'a';
      if ('a' > c || 'f' < c) {
        base = 'A';
        if ('A' > c || 'F' < c) {
          throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
      }
      value = c - base + 10;
    } else {
      value = c - '0';
    }
    return value;
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3 dp at density
   * 2.625 gives 7.875 + 0.5 = 8.375, so 8.
   */
  public static int dpToPx(Context context, float dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
  }

  /**
   * Non-Failure results return normally. A Failure's exception is thrown, caught at once and
   * rethrown through sneakyThrow, so checked throwables need no throws clause.
   */
  public static final void throwOnFailure(Object result) {
    try {
      if (result instanceof Failure) {
        throw ((Failure) result).exception;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Declared by one of the classes this merged base stands for; a subclass of another kind

  // does not provide it, so calling it there fails as an unimplemented abstract method would.

  public void onTypefaceChanged(Typeface typeface, boolean isRtl) {

    throw new AbstractMethodError(getClass().getName() + ".onTypefaceChanged");

  }

  public void onShow() {}

  // Declared by one of the classes this merged base stands for; a subclass of another kind

  // does not provide it, so calling it there fails as an unimplemented abstract method would.

  public String getName2() {

    throw new AbstractMethodError(getClass().getName() + ".getName2");

  }

  // Declared by one of the classes this merged base stands for; a subclass of another kind

  // does not provide it, so calling it there fails as an unimplemented abstract method would.

  public String getTag() {

    throw new AbstractMethodError(getClass().getName() + ".getTag");

  }

  // Declared by one of the classes this merged base stands for; a subclass of another kind

  // does not provide it, so calling it there fails as an unimplemented abstract method would.

  public Animator createAnimator(View view, boolean visible) {

    // createVisibilityAnimator calls this, so any subclass that uses that method must override it.
    throw new AbstractMethodError(getClass().getName() + ".createAnimator");

  }

  // Declared by one of the classes this merged base stands for; a subclass of another kind

  // does not provide it, so calling it there fails as an unimplemented abstract method would.

  public void onReset() {

    throw new AbstractMethodError(getClass().getName() + ".onReset");

  }

  public void onViewAttached(View view) {}

  public boolean shouldAnimate() {
    return false;
  }

  // Declared by one of the classes this merged base stands for; a subclass of another kind

  // does not provide it, so calling it there fails as an unimplemented abstract method would.

  public void onDismiss() {

    throw new AbstractMethodError(getClass().getName() + ".onDismiss");

  }

  public void onVisibilityChanged(View view, boolean visible) {}

  // Declared by one of the classes this merged base stands for; a subclass of another kind

  // does not provide it, so calling it there fails as an unimplemented abstract method would.

  public void onProgress(int progress) {

    throw new AbstractMethodError(getClass().getName() + ".onProgress");

  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the cast is erased, so the original
    // throwable propagates unchanged. The return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
