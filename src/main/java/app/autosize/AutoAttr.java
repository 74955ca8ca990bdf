/*
 * Scales a design-time pixel value to the screen and writes it into one layout property of a View.
 * The width and height conversions multiply pxVal by a ratio taken from Bounds2.DEFAULT and round
 * up. isAutoSize combines the subclass's getFlags with baseFlag and defaultFlag, and apply uses it
 * to choose which ratio to use. apply then picks the target property from the mode of
 * ModeAutoAttr: height, width, margins, padding, maximum or minimum size, or text size.
 */
package app.autosize;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.TextView;

import app.geom.Bounds2;

public abstract class AutoAttr {
    /**
     * Bit tested against getFlags(); when it is set, apply scales the value by the width ratio.
     */
    public final int baseFlag;
    public final int pxVal;
    /**
     * Bit tested against getFlags(); when neither this bit nor baseFlag is set, the attribute
     * counts as auto-sized.
     */
    public final int defaultFlag;

    public abstract int getFlags();

    public abstract boolean isSimpleMode();

    @Override
    public final String toString() {
        // baseWidth reports whether baseFlag is set in getFlags(), and defaultBaseWidth reports
        // isSimpleMode().
        return "AutoAttr{pxVal=" + this.pxVal + ", baseWidth=" + ((getFlags() & this.baseFlag) != 0) + ", defaultBaseWidth=" + isSimpleMode() + '}';
    }

    public AutoAttr(int pxVal2, int baseFlag2, int defaultFlag2) {
        this.pxVal = pxVal2;
        this.baseFlag = baseFlag2;
        this.defaultFlag = defaultFlag2;
    }

    /**
     * Scales pxVal by startA/startB and rounds any remainder up. For example, pxVal 10, startA 3
     * and startB 4 give 30 / 4 = 7 remainder 2, so the result is 8. The product is an int, so it
     * wraps for very large inputs, and a startB of 0 throws ArithmeticException.
     */
    public final int getWidthPx() {
        Bounds2 DEFAULT = Bounds2.DEFAULT;
        int a = DEFAULT.startA;
        int b = DEFAULT.startB;
        int c = this.pxVal * a;
        if (c % b != 0) {
            return (c / b) + 1;
        }
        return c / b;
    }

    /**
     * Uses the same round-up scaling as getWidthPx, but with endA/endB as the ratio.
     */
    public final int getHeightPx() {
        Bounds2 DEFAULT = Bounds2.DEFAULT;
        int a = DEFAULT.endA;
        int b = DEFAULT.endB;
        int c = this.pxVal * a;
        if (c % b != 0) {
            return (c / b) + 1;
        }
        return c / b;
    }

    /**
     * Returns true only when neither defaultFlag nor baseFlag is set in getFlags(). For example,
     * flags 2 with baseFlag 2 gives false.
     */
    public final boolean isAutoSize() {
        boolean z = (getFlags() & this.defaultFlag) != 0;
        if (!z && (getFlags() & this.baseFlag) == 0) {
            return true;
        }
        return false;
    }

    public void apply(View view) {
        if (view.getTag() != null && view.getTag().toString().equals("auto")) {
        }
        // Chooses the ratio. For auto-sized values, isSimpleMode true selects the width ratio and
        // false selects the height ratio. Otherwise a set baseFlag selects the width ratio, and
        // anything else the height ratio.
        int px = 0;
        if (isAutoSize()) {
            if (isSimpleMode()) {
                px = getWidthPx();
            } else {
                px = getHeightPx();
            }
        } else if ((getFlags() & this.baseFlag) != 0) {
            px = getWidthPx();
        } else {
            px = getHeightPx();
        }
        if (px > 0) {
            px = Math.max(px, 1);
        }
        // The mode number selects the property to write. Mode 1 casts the layout params directly,
        // so they must be MarginLayoutParams; modes 2 to 5 write only when the params are
        // MarginLayoutParams.
        switch (((ModeAutoAttr) this).mode) {
            case 0:
                view.getLayoutParams().height = px;
                return;
            case 1:
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) view.getLayoutParams();
                marginLayoutParams.rightMargin = px;
                marginLayoutParams.leftMargin = px;
                marginLayoutParams.bottomMargin = px;
                marginLayoutParams.topMargin = px;
                return;
            case 2:
                if (view.getLayoutParams() instanceof MarginLayoutParams) {
                    ((MarginLayoutParams) view.getLayoutParams()).bottomMargin = px;
                    return;
                }
                return;
            case 3:
                if (view.getLayoutParams() instanceof MarginLayoutParams) {
                    ((MarginLayoutParams) view.getLayoutParams()).leftMargin = px;
                    return;
                }
                return;
            case 4:
                if (view.getLayoutParams() instanceof MarginLayoutParams) {
                    ((MarginLayoutParams) view.getLayoutParams()).rightMargin = px;
                    return;
                }
                return;
            case 5:
                if (view.getLayoutParams() instanceof MarginLayoutParams) {
                    ((MarginLayoutParams) view.getLayoutParams()).topMargin = px;
                    return;
                }
                return;
            case 6:
                // Maximum height and width are set through reflection, so any View class with a
                // public setMaxHeight(int) or setMaxWidth(int) is accepted. A view without that
                // method is left unchanged, because the exception is swallowed.
                try {
                    view.getClass().getMethod("setMaxHeight", new Class[]{Integer.TYPE}).invoke(view, new Object[]{Integer.valueOf(px)});
                    return;
                } catch (Exception e) {
                    return;
                }
            case 7:
                try {
                    view.getClass().getMethod("setMaxWidth", new Class[]{Integer.TYPE}).invoke(view, new Object[]{Integer.valueOf(px)});
                    return;
                } catch (Exception e2) {
                    return;
                }
            case 8:
                try {
                    view.setMinimumHeight(px);
                    return;
                } catch (Exception e3) {
                    return;
                }
            case 9:
                view.setMinimumWidth(px);
                return;
            // Modes 11 to 14 replace a single padding side and keep the other three from the
            // view's current padding.
            case 10:
                view.setPadding(px, px, px, px);
                return;
            case 11:
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), px);
                return;
            case 12:
                view.setPadding(px, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                return;
            case 13:
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), px, view.getPaddingBottom());
                return;
            case 14:
                view.setPadding(view.getPaddingLeft(), px, view.getPaddingRight(), view.getPaddingBottom());
                return;
            case 15:
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setIncludeFontPadding(false);
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the scaled value becomes a raw
                    // pixel text size; font padding is switched off first.
                    textView.setTextSize(0, (float) px);
                    return;
                }
                return;
            // Any mode outside 0 to 15 sets the layout width.
            default:
                view.getLayoutParams().width = px;
                return;
        }
    }
}
