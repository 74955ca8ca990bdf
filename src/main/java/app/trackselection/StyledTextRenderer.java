/*
 * Draws either a laid-out text cue or a bitmap onto a canvas, using state the caller fills in
 * through public fields before calling draw. The constructor reads the theme's line-spacing
 * attributes, derives an edge radius from screen density, and prepares one paint each for text,
 * background and bitmaps. For text, draw needs both the main layout and the shadow layout, paints
 * an optional background, applies one of four edge styles and then draws the text. For bitmaps it
 * needs bitmap and bounds and scales the bitmap into the bounds.
 */
package app.trackselection;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import java.util.Objects;

/** Draws a text layout, with an optional background and edge effect, or a bitmap onto a canvas. */
public final class StyledTextRenderer {

  /**
   * Any value other than the four handled in draw gives plain text with no edge effect.
   */
  public int shadowMode;
  public int backgroundColor;
  /**
   * Both this and bitmap must be set before a bitmap draw.
   */
  public Rect bitmapBounds;
  public Bitmap bitmap;
  /**
   * Also used as the outline stroke width.
   */
  public final float radiusFloat;
  /**
   * Taken from lineSpacingExtra, 0 when the theme does not set it.
   */
  public final float lineHeight;
  /**
   * Taken from lineSpacingMultiplier, 1.0 when the theme does not set it.
   */
  public final float spacing;
  public final TextPaint textPaint;
  public final Paint backgroundPaint;
  public final Paint bitmapPaint;

  /**
   * Text is drawn only when this and shadowLayout are both non-null.
   */
  public StaticLayout textLayout;
  /**
   * Drawn first, under the text, to carry the outline or the first shadow pass.
   */
  public StaticLayout shadowLayout;
  /**
   * The canvas is shifted by this and offsetY before anything is drawn.
   */
  public int offsetX;
  public int offsetY;
  public int textColor;

  public int strokeColor;
  /**
   * Added on each side of the background rectangle, horizontally only.
   */
  public int padding;
  public int verticalPadding;
  public int extraPadding;

  public int width;
  public int height;

  public final float shadowRadius;
  public final float shadowOffset;

  public CharSequence text;
  public Layout.Alignment alignment;
  public int maxLines;
  public int gravityFlags;
  public int offsetValue;
  public int lineAnchor;

  public float linePosition;
  public float positionFraction;
  public float sizeFraction;
  public float textSize;
  public float defaultTextSize;
  public float bottomPadding;
  public float anchorFraction;

  public StyledTextRenderer(Context context) {
    // A null attribute set reads values from the theme; results come back in the order of the
    // array, index 0 then 1.
    TypedArray attrs =
        context.obtainStyledAttributes(
            null,
            new int[] {android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier},
            0,
            0);
    lineHeight = attrs.getDimensionPixelSize(0, 0);
    spacing = attrs.getFloat(1, 1.0f);
    // Recycled only after both values have been read.
    attrs.recycle();

    // At 480 dpi the radius is 480 × 2 / 160 = 6 px; at 160 dpi it is 2 px.
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // Two density-independent pixels, rounded to whole pixels.
    radiusFloat = Math.round(displayMetrics.densityDpi * 2.0f / 160.0f);
    // Blur radius and shadow offsets all equal that rounded radius.
    shadowRadius = radiusFloat;
    shadowOffset = shadowRadius;

    // Initialize text drawing components.
    textPaint = new TextPaint();
    textPaint.setAntiAlias(true);
    textPaint.setSubpixelText(true);
    backgroundPaint = new Paint();
    backgroundPaint.setAntiAlias(true);
    backgroundPaint.setStyle(Paint.Style.FILL);

    // Initialize bitmap drawing components.
    bitmapPaint = new Paint();
    bitmapPaint.setAntiAlias(true);
    bitmapPaint.setFilterBitmap(true);
  }

  /**
   * The flag picks the text path; false takes the bitmap path.
   */
  public final void draw(Canvas canvas, boolean isTextCue) {
    if (isTextCue) {
      // With either layout missing the call draws nothing and does not throw.
      if (textLayout != null && shadowLayout != null) {
        // The save count is restored at the end, so the translation does not leak to later drawing
        // on the canvas.
        int saveCount = canvas.save();
        canvas.translate(offsetX, offsetY);

        // A fully transparent colour skips the background; with width 200 and padding 10 the
        // rectangle runs from -10 to 210.
        if (Color.alpha(backgroundColor) > 0) {
          backgroundPaint.setColor(backgroundColor);
          canvas.drawRect(-padding, 0, textLayout.getWidth() + padding,
              textLayout.getHeight(), backgroundPaint);
        }

        // Shadow modes: 1 outline, 2 drop shadow, 3 raised, 4 depressed.
        if (shadowMode == 1) {
          // Draw the outline.
          textPaint.setStrokeJoin(Paint.Join.ROUND);
          textPaint.setStrokeWidth(radiusFloat);
          textPaint.setColor(strokeColor);
          textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
          // The outline is drawn in the stroke colour; the paint is returned to fill and textColor
          // before the main text is drawn.
          shadowLayout.draw(canvas);
        } else {
          if (shadowMode == 2) {
            // This shadow stays on the paint, so it appears under the main text drawn below.
            textPaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, strokeColor);
          } else if (shadowMode == 3 || shadowMode == 4) {
            // Raised puts white up-left and the stroke colour down-right, and depressed swaps
            // them; with radius 6 the offsets are -3 and +3.
            boolean raised = 3 == shadowMode;
            int colorUp = raised ? Color.WHITE : strokeColor;
            int colorDown = raised ? strokeColor : Color.WHITE;
            float offset = shadowRadius / 2.0f;
            textPaint.setColor(textColor);
            textPaint.setStyle(Paint.Style.FILL);
            float halfShadowRadius = shadowRadius / 2.0f;
            textPaint.setShadowLayer(shadowRadius, -halfShadowRadius, -halfShadowRadius, colorUp);
            // The up-left pass is drawn on the shadow layout, then the down-right shadow is set
            // for the main text pass.
            shadowLayout.draw(canvas);
            textPaint.setShadowLayer(shadowRadius, offset, offset, colorDown);
          }
        }

        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textLayout.draw(canvas);
        // Clears the shadow so the next draw does not inherit this cue's edge style.
        textPaint.setShadowLayer(0, 0, 0, android.graphics.Color.TRANSPARENT);

        canvas.restoreToCount(saveCount);
      }
    } else {
      // The bitmap path throws NullPointerException if either the bounds or the bitmap is missing.
      Objects.requireNonNull(bitmapBounds);
      Objects.requireNonNull(bitmap);
      // A null source rectangle draws the whole bitmap, scaled into the bounds with filtering.
      canvas.drawBitmap(bitmap, null, bitmapBounds, bitmapPaint);
    }
  }
}
