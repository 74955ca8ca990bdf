/*
 * Positions, scales and colours one line of text between an expanded and a collapsed rectangle
 * inside a host view. calculate() needs the view laid out and the bounds, sizes, gravities and
 * colours set. It lays the text out at each end size to find both text origins, then applies the
 * current fraction. setExpansionFraction(f) then interpolates bounds, origin, size, colour, letter
 * spacing and shadow for f from 0 to 1 and asks the view to redraw. calculateLayout keeps an
 * ellipsized one-line StaticLayout in textLayout and textToDraw, and rebuilds it only when the
 * size, the typeface or needsRecalculate changes.
 */
package app.text;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Objects;
import java.util.WeakHashMap;

import app.defaults.Defaults;
import app.view.ViewHelper;
import androidx.core.text.TextDirectionHeuristicsCompat;
import app.text.style.TextStyleSpec;

public final class CollapsingTextHelper {
    public final TextPaint textPaint;// 主画笔(最终显示效果的画笔)
    public final TextPaint measurePaint;// 测量画笔(最终不会显示，只是用来计算与测量需要)

    public final Rect collapsedBounds;// 折叠标题区域
    public final Rect expandedBounds;// 展开标题区域

    public final RectF currentBounds;// 当前标题绘制区域
    // 展开/折叠时的排列方式
    public int expandedGravity = Gravity.CENTER_VERTICAL;

    public int collapsedGravity = Gravity.CENTER_VERTICAL;
    // 当前折叠/展开标题字体大小
    public float collapsedTextSize = 15f;
    public float expandedTextSize = 15f;
    public ColorStateList collapsedColor;
    public ColorStateList expandedColor;
    public float expandedTop;
    public float collapsedTop;
    public float expandedX;
    public float collapsedLeft;
    public float currentY;
    public float currentX;
    public float currentTextSize;// 当前标记(折叠/展开点)文本尺寸
    /**
     * Ratio of the requested text size to collapsedTextSize, set by calculateLayout; it is 1 when
     * the request matches either end size, and any other value turns on linear text.
     */
    public float scale;
    // 关键字
    public CharSequence text;
    public CharSequence textToDraw;// 绘制的字符串
    public CharSequence ellipsizedText;// 用于计算最终展示区域字符长度用的
    // 是否为RTL布局
    public boolean isRtl;
    public float expansionFraction;// 动画扩张收缩进度
    public StaticLayout textLayout;// 布局
    // 扩张时间插值器
    public TimeInterpolator positionInterpolator;
    // 缩放动画插值器
    public TimeInterpolator textSizeInterpolator;

    /**
     * Set by updateBoundsValid: true only when both rectangles have positive width and height.
     */
    public boolean boundsValid;

    public final View view;// 父布局View
    /**
     * Recycled and cleared by calculate every time the positions are recomputed.
     */
    public Bitmap expandedTexture;
    public Typeface collapsedTypeface;
    public Typeface expandedTypeface;
    /**
     * Typeface last chosen by calculateLayout; a change forces the layout to be rebuilt.
     */
    public Typeface currentTypeface;
    public float letterSpacing;
    // 阴影效果
    public float shadowRadius, shadowDx, shadowDy;
    public ColorStateList shadowColor;

    /**
     * When true, the next calculateLayout with a positive available width rebuilds the layout even
     * if size and typeface are unchanged, then clears the flag.
     */
    public boolean needsRecalculate;

    /**
     * Drawable state used to pick colours from the ColorStateLists; when null, each list's default
     * colour is used.
     */
    public int[] stateDrawableState;
    public TextStyleSpec textStyle;

    public CollapsingTextHelper(View view) {
        this.view = view;
        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.SUBPIXEL_TEXT_FLAG);
        measurePaint = new TextPaint(textPaint);
        collapsedBounds = new Rect();
        expandedBounds = new Rect();
        currentBounds = new RectF();
    }


    // 按进度在起止值之间插值
    public static float lerp(float startValue, float endValue, float fraction, TimeInterpolator interpolator) {

        // The interpolator only reshapes the fraction and the result stays linear in it, e.g. 10
        // to 20 at 0.25 gives 12.5; fractions outside 0..1 extrapolate.
        if (interpolator != null) {
            fraction = interpolator.getInterpolation(fraction);
        }
        LinearInterpolator linearInterpolator = Defaults.linearInterpolator;
        return (endValue - startValue) * fraction + startValue;
    }

    // 插值后的颜色混合
    public static int blendColors(int color1, float fraction, int color2) {
        // Each ARGB channel is mixed separately and truncated: fraction 0 gives color1, 1 gives
        // color2, and alphas 255 and 0 at 0.5 give 127.
        float inverseFraction = 1f - fraction;
        float a = Color.alpha(color1) * inverseFraction + Color.alpha(color2) * fraction;
        float r = Color.red(color1) * inverseFraction + Color.red(color2) * fraction;
        float g = Color.green(color1) * inverseFraction + Color.green(color2) * fraction;
        float b = Color.blue(color1) * inverseFraction + Color.blue(color2) * fraction;
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    /**
     * Clamps to 0..1, e.g. 1.4 becomes 1, and returns when the clamped value equals the stored
     * one; since expansionFraction starts at 0, a first call with 0 does nothing, and calculate()
     * applies the state for the current fraction itself.
     */
    public final void setExpansionFraction(float fraction) {
        if (fraction < 0f) {
            fraction = 0f;
        } else if (fraction > 1f) {
            fraction = 1f;
        }
        boolean changed = fraction != expansionFraction;
        if (!changed) return;
        // 更新当前值
        expansionFraction = fraction;

        // 1)　当前区域进度
        RectF curBounds = currentBounds;
        Rect culRect = expandedBounds;
        float culLeft = culRect.left;
        Rect fixRect = collapsedBounds;
        // Bounds move from the expanded rectangle at 0 to the collapsed one at 1, but the top
        // follows the text tops computed by calculate(), not the rectangles' tops.
        curBounds.left = lerp(culLeft, fixRect.left, fraction, positionInterpolator);
        curBounds.top = lerp(expandedTop, collapsedTop, fraction, positionInterpolator);
        curBounds.right = lerp(culRect.right, fixRect.right, fraction, positionInterpolator);
        curBounds.bottom = lerp(culRect.bottom, fixRect.bottom, fraction, positionInterpolator);

        // 2) 当前文字位置进度
        currentX = lerp(expandedX, collapsedLeft, fraction, positionInterpolator);
        // currentX and currentY are the text origin. The size that follows runs from
        // collapsedTextSize at 0 to expandedTextSize at 1: with 15 and 20, a fraction of 0.5 asks
        // for 17.5, which calculateLayout lays out at 15 with scale 17.5/15, about 1.17.
        currentY = lerp(expandedTop, collapsedTop, fraction, positionInterpolator);
        // 3) 字体缩放进度
        setCurrentTextSize(lerp(collapsedTextSize, expandedTextSize, fraction, textSizeInterpolator));

        // 4) Alpha进度
        lerp(0f, 1f, 1f - fraction, Defaults.fastOutSlowInInterpolator);
        WeakHashMap map = ViewHelper.animators;
        view.postInvalidateOnAnimation();
        lerp(1f, 0f, fraction, Defaults.fastOutSlowInInterpolator);
        view.postInvalidateOnAnimation();

        // 5）颜色进度
        if (collapsedColor != expandedColor) { // 颜色不相同是混合颜色进度
            // This compares list references, not colours; fraction 0 gives the expanded colour and
            // 1 the collapsed one.
            textPaint.setColor(blendColors(getCurrentColor(expandedColor), fraction, getCurrentColor(collapsedColor)));
        } else {
            textPaint.setColor(getCurrentColor(collapsedColor));
        }

        // 6)　字间距进度
        if (letterSpacing != 0f) {
            // Spacing eases in from 0 when expanded to the full letterSpacing when collapsed.
            textPaint.setLetterSpacing(lerp(0f, letterSpacing, fraction, Defaults.fastOutSlowInInterpolator));
        } else {
            textPaint.setLetterSpacing(letterSpacing);
        }
        // 7)　设置阴影外部光进度
        textPaint.setShadowLayer(lerp(0f, shadowRadius, fraction, null), lerp(0f, shadowDx, fraction, null), lerp(0f, shadowDy, fraction, null), blendColors(getCurrentColor(null), fraction, getCurrentColor(shadowColor)));

        view.postInvalidateOnAnimation();
    }

    // 计算关键字像素长度
    public final float measureTextWidth() {
        // Uses measurePaint so the drawing paint keeps its state; the width is measured at
        // expandedTextSize with collapsedTypeface and letterSpacing, and is 0 when there is no
        // text.
        if (text == null) return 0f;
        TextPaint paint = measurePaint;
        paint.setTextSize(expandedTextSize);
        paint.setTypeface(collapsedTypeface);
        paint.setLetterSpacing(letterSpacing);
        return paint.measureText(text, 0, text.length());
    }

    // 确认当前文本颜色
    public final int getCurrentColor(ColorStateList colorStateList) {
        // A null list yields transparent, which serves as the shadow's start colour; when a state
        // is set, a list with no colour for that state returns 0.
        if (colorStateList == null) return Color.TRANSPARENT;

        if (stateDrawableState != null) {
            return colorStateList.getColorForState(stateDrawableState, 0);
        }
        return colorStateList.getDefaultColor();
    }

    public final boolean calculateIsRtl(CharSequence text) {
        WeakHashMap map = ViewHelper.animators;
        // The view's layout direction only sets the fallback, because the first strongly
        // directional character in text decides; text must not be null.
        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        return (isRtl ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR).isRtl(text, 0, text.length());
    }

    // 执行布局
    public final void calculateLayout(float textSize) {
        // Nothing is laid out until text is set. The 0.001 tolerance lets a size produced by lerp
        // still count as equal to an end size.
        if (text == null) return;
        float availableWidth;
        float newTextSize;
        boolean updateDraw = false;
        float collapsedWidth = collapsedBounds.width();
        float expandWidth = expandedBounds.width();

        // A request matching expandedTextSize uses collapsedTypeface and the collapsed width at
        // scale 1; any other size is laid out at collapsedTextSize with expandedTypeface and
        // scaled by scale.
        if (Math.abs(textSize - expandedTextSize) < 0.001F) {
            newTextSize = expandedTextSize;
            scale = 1f;
            if (currentTypeface != collapsedTypeface) {
                currentTypeface = collapsedTypeface;
                updateDraw = true;
            }
            availableWidth = collapsedWidth;
        } else {
            newTextSize = collapsedTextSize;
            if (currentTypeface != expandedTypeface) {
                currentTypeface = expandedTypeface;
                updateDraw = true;
            }
            if (Math.abs(textSize - collapsedTextSize) < 0.001F) {
                scale = 1f;
            } else {
                scale = textSize / collapsedTextSize;
            }
            // Width is limited so that the scaled text fits the collapsed box. With expanded size
            // 20, collapsed size 15, expanded width 200 and collapsed width 120, the ratio is 1.33
            // and 200×1.33 exceeds 120, so the width is min(90, 200) = 90.
            float textSizeRatio = expandedTextSize / collapsedTextSize;
            availableWidth = expandWidth * textSizeRatio > collapsedWidth ? Math.min(collapsedWidth / textSizeRatio, expandWidth) : expandWidth;
        }
        // With no positive width the new size is not adopted, and needsRecalculate stays set for a
        // later call.
        if (availableWidth > 0.0F) {
            updateDraw = currentTextSize != newTextSize || needsRecalculate || updateDraw;
            currentTextSize = newTextSize;
            needsRecalculate = false;
        }

        // Rebuilding only on a change avoids creating a new StaticLayout on every animation frame
        // when nothing relevant moved.
        if (textToDraw == null || updateDraw) {
            textPaint.setTextSize(currentTextSize);
            textPaint.setTypeface(currentTypeface);
            textPaint.setLinearText(scale != 1.0F);
            isRtl = calculateIsRtl(text);
            StaticLayout layout;
            try {
                // One line, ellipsized at the end, in the computed width truncated to int;
                // textToDraw then takes the laid-out text.
                StaticLayoutBuilder layoutBuilder = new StaticLayoutBuilder(text, textPaint, (int) availableWidth);
                layoutBuilder.ellipsize = TextUtils.TruncateAt.END;
                layoutBuilder.isRtl = isRtl;
                layoutBuilder.alignment = Layout.Alignment.ALIGN_NORMAL;
                layoutBuilder.includePad = false;
                layoutBuilder.maxLines = 1;
                layout = layoutBuilder.build();
            } catch (LayoutException e) {
                Log.e("CollapsingTextHelper", e.getCause().getMessage(), e);
                layout = null;
            }

            textLayout = Objects.requireNonNull(layout);
            textToDraw = layout.getText();
        }
    }

    // 折叠/展开区域是否可用
    public final void updateBoundsValid() {
        boolean valid;
        Rect collapsed = collapsedBounds;
        Rect expand = expandedBounds;
        // A zero-height collapsed rectangle, for example, makes the bounds invalid.
        if (collapsed.width() <= 0 || collapsed.height() <= 0 || expand.width() <= 0 || expand.height() <= 0) {
            valid = false;
        } else {
            valid = true;
        }
        boundsValid = valid;
    }

    public final void setCollapsedTextColor(ColorStateList textColor) {
        // Reference comparison: passing the same list instance again skips the recalculation.
        if (collapsedColor != textColor) {
            collapsedColor = textColor;
            calculate();
        }
    }

    public final void setCurrentTextSize(float textSize) {

        // Rebuilds the layout for the requested size, then schedules a redraw on the next
        // animation frame.
        calculateLayout(textSize);
        WeakHashMap map = ViewHelper.animators;
        view.postInvalidateOnAnimation();
    }

    public final void calculate() {

        View view = this.view;
        // Positions depend on real bounds, so nothing is computed before the view has a size. The
        // current text size is saved first and restored after both end layouts.
        if (view.getHeight() <= 0 || view.getWidth() <= 0) {
            return;
        }
        float textSize = currentTextSize;
        // The collapsed origin comes from a layout made at expandedTextSize; the ellipsized width
        // of that text sets the horizontal offset.
        calculateLayout(expandedTextSize);
        float fixedWidth = 0f;
        if (textToDraw != null && textLayout != null) {
            ellipsizedText = TextUtils.ellipsize(textToDraw, textPaint, textLayout.getWidth(), TextUtils.TruncateAt.END);
        }
        CharSequence rawText = this.ellipsizedText;
        if (rawText != null) {
            fixedWidth = textPaint.measureText(rawText, 0, rawText.length());
        }

        int gravity = Gravity.getAbsoluteGravity(collapsedGravity, isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

        // ascent is negative, so BOTTOM puts the top above the bottom edge: bottom 100 with ascent
        // -12 gives 88. Centring with descent 4 and centerY 50 gives 50 - 16/2 = 42.
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                collapsedTop = collapsedBounds.bottom + textPaint.ascent();
                break;
            case Gravity.TOP:
                collapsedTop = collapsedBounds.top;
                break;
            case Gravity.CENTER_VERTICAL:
            default:
                float height = textPaint.descent() - textPaint.ascent();
                float textOffset = height / 2.0F;
                collapsedTop = collapsedBounds.centerY() - textOffset;
        }
        // getAbsoluteGravity turns START and END into LEFT and RIGHT, so the mask yields LEFT,
        // RIGHT, CENTER_HORIZONTAL or 0. The default CENTER_VERTICAL has no horizontal bits and
        // lands on the left edge.
        switch (gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            case Gravity.RIGHT:
                collapsedLeft = collapsedBounds.right - fixedWidth;
                break;
            case Gravity.CENTER_HORIZONTAL:
                collapsedLeft = collapsedBounds.centerX() - fixedWidth / 2.0F;
                break;
            case Gravity.LEFT:
            default:
                collapsedLeft = collapsedBounds.left;
        }

        // The expanded origin comes from a layout made at collapsedTextSize, using its height and
        // its drawn width.
        calculateLayout(collapsedTextSize);
        float height = (float) (textLayout != null ? textLayout.getHeight() : 0);
        float dwidth = textToDraw != null ? textPaint.measureText(textToDraw, 0, textToDraw.length()) : 0.0F;
        if (textLayout != null) {
            textLayout.getLineLeft(0);
        }
        gravity = Gravity.getAbsoluteGravity(expandedGravity, isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                expandedTop = (expandedBounds.bottom - height) + textPaint.descent();
                break;
            case Gravity.TOP:
                expandedTop = expandedBounds.top;
                break;
            case Gravity.CENTER_VERTICAL:
            default:
                expandedTop = expandedBounds.centerY() - height / 2.0F;
        }
        switch (gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                expandedX = expandedBounds.centerX() - dwidth / 2.0F;
                break;
            case Gravity.RIGHT:
                expandedX = expandedBounds.right - dwidth;
                break;
            case Gravity.LEFT:
            default:
                expandedX = expandedBounds.left;
                break;
        }
        Bitmap texture = expandedTexture;
        if (texture != null) {
            texture.recycle();
            expandedTexture = null;
        }

        // Restores the saved size, then redoes the setExpansionFraction steps inline, because that
        // method returns early when the fraction is unchanged and would not apply the new
        // positions.
        this.setCurrentTextSize(textSize);
        float fraction = expansionFraction;
        RectF bounds = currentBounds;
        bounds.left = lerp(expandedBounds.left, collapsedBounds.left, fraction, positionInterpolator);
        bounds.top = lerp(expandedTop, collapsedTop, fraction, positionInterpolator);
        bounds.right = lerp(expandedBounds.right, collapsedBounds.right, fraction, positionInterpolator);
        bounds.bottom = lerp(expandedBounds.bottom, collapsedBounds.bottom, fraction, positionInterpolator);
        currentX = lerp(expandedX, collapsedLeft, fraction, positionInterpolator);
        currentY = lerp(expandedTop, collapsedTop, fraction, positionInterpolator);
        setCurrentTextSize(lerp(collapsedTextSize, expandedTextSize, fraction, textSizeInterpolator));

        lerp(0f, 1f, 1f - fraction, Defaults.fastOutSlowInInterpolator);
        WeakHashMap map = ViewHelper.animators;
        view.postInvalidateOnAnimation();
        lerp(1f, 0f, fraction, Defaults.fastOutSlowInInterpolator);
        view.postInvalidateOnAnimation();

        if (collapsedColor != expandedColor) { // 颜色不相同是混合颜色进度
            textPaint.setColor(blendColors(getCurrentColor(expandedColor), fraction, getCurrentColor(collapsedColor)));
        } else {
            textPaint.setColor(getCurrentColor(collapsedColor));
        }

        if (letterSpacing != 0f) {
            textPaint.setLetterSpacing(lerp(0f, letterSpacing, fraction, Defaults.fastOutSlowInInterpolator));
        } else {
            textPaint.setLetterSpacing(letterSpacing);
        }

        // Shadow radius and offsets grow linearly from 0, and the shadow colour blends from
        // transparent to shadowColor as the fraction goes to 1.
        textPaint.setShadowLayer(lerp(0f, shadowRadius, fraction, null), lerp(0f, shadowDx, fraction, null), lerp(0f, shadowDy, fraction, null), blendColors(getCurrentColor(null), fraction, getCurrentColor(shadowColor)));


        view.postInvalidateOnAnimation();
    }
}
