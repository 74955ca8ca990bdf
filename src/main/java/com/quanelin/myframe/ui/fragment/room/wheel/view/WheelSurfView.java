/*
 * Draws and spins the prize wheel. WheelSurfView stacks two children: the WheelPanView disc, which
 * fills the view and is turned through its rotation property, and a centred start ImageView drawn
 * by StartDrawable. setConfig passes the WheelConfig to the disc, whose sector count, colours,
 * labels and icons drive both drawing and spinning. rotateTo turns the disc's rotation into a
 * target angle that puts the wanted sector under the top pointer, animates to it, and reports
 * begin and end to the WheelSurfListener. prepareBitmaps rotates icon images to match the sector
 * angles, so they should go into the config before drawing.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import app.ui.click.ClickDispatcher;
import app.wheelsurf.WheelConfig;
import app.wheelsurf.WheelSurfListener;

/**
 * Prize wheel of the room's turntable and skin draws: the sectors (colour, label, icon per sector,
 * from the WheelConfig) turn under a fixed pointer at the top, with the start button in the middle
 * (getmStart). Tapping start asks the listener for a result (onRotateRequest); rotateTo(position)
 * then spins several turns and stops with sector {@code position} (1-based) under the pointer,
 * telling the listener when the spin begins and ends.
 */
public class WheelSurfView extends FrameLayout {
    /** Full turns before the wheel stops. */
    public static final int TURNS = 5;
    /**
     * Length of each spin. With the decelerating interpolator, most of the turning happens early
     * and the wheel creeps into place at the end.
     */
    public static final long SPIN_MILLIS = 4000L;

    public WheelSurfListener listener;
    public WheelConfig config;
    public final WheelPanView panView;
    public final ImageView mStart;
    /**
     * The running spin, if any; a new spin or a detach cancels it.
     */
    private ValueAnimator spinAnimator;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        panView = new WheelPanView(context);
        addView(panView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mStart = new ImageView(context);
        // The ring is 2dp wide at any screen density.
        mStart.setImageDrawable(new StartDrawable(dp(context, 2)));
        mStart.setContentDescription("start");
        mStart.setOnClickListener(new ClickDispatcher(14, this));
        // The start button is a 72dp square, centred over the disc.
        int size = dp(context, 72);
        addView(mStart, new LayoutParams(size, size, Gravity.CENTER));
    }

    /**
     * Turns each sector image so that, drawn at its sector, it points away from the centre: image i
     * of n is rotated by i * 360 / n degrees.
     */
    public static ArrayList<Bitmap> prepareBitmaps(List<Bitmap> bitmaps) {
        ArrayList<Bitmap> result = new ArrayList<>();
        // A null input gives an empty list rather than null.
        if (bitmaps == null) return result;
        int count = bitmaps.size();
        for (int i = 0; i < count; i++) {
            Bitmap source = bitmaps.get(i);
            if (source == null) {
                // A missing image stays null, so the later images keep their indexes.
                result.add(null);
                continue;
            }
            Matrix matrix = new Matrix();
            // Image i of n is turned by i times the sector angle; e.g. with 4 images the angles
            // are 0, 90, 180 and 270 degrees.
            matrix.postRotate(360f / count * i);
            // Filtering is on, so rotations that are not right angles are smoothed; such rotations
            // also enlarge the bitmap to hold the turned image.
            result.add(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
        }
        return result;
    }

    /** Same as {@link #prepareBitmaps(List)}, for the turntable's prize icons. */
    public static ArrayList<Bitmap> prepareIcons(List<Bitmap> icons) {
        return prepareBitmaps(icons);
    }

    public void setConfig(WheelConfig config) {
        this.config = config;
        // A borderRes of 0 leaves the current background as it is.
        if (config != null && config.borderRes != 0) {
            setBackgroundResource(config.borderRes);
        }
        panView.setConfig(config);
    }

    public void setRotateListener(WheelSurfListener listener) {
        this.listener = listener;
    }

    /** The start button in the middle. */
    public ImageView getmStart() {
        return mStart;
    }

    /** Spins and stops on sector {@code position} (1-based). */
    public void rotateTo(final int position) {
        int count = panView.sectorCount();
        // With no sectors there is nothing to land on, and no animation or listener call happens.
        if (count <= 0) return;
        // Makes position 1-based and wraps it into range; e.g. with 8 sectors, position 3 gives
        // index 2, position 9 gives index 0 and position 0 gives index 7.
        int index = ((position - 1) % count + count) % count;
        float sweep = 360f / count;
        // The spin starts from the disc's current angle reduced to one turn, so repeated spins do
        // not keep growing the rotation value.
        float start = panView.getRotation() % 360f;
        // Sector index is centred under the pointer when the wheel is turned by -index * sweep.
        float rest = ((360f - index * sweep) % 360f + 360f) % 360f;
        float delta = rest - start;
        // Only moves forward: if the target angle is behind the current one, a full turn is added
        // so the wheel keeps turning in one direction.
        if (delta < 0) delta += 360f;
        // Continuing the example from a start of 100: delta = 170, end = 100 + 1800 + 170 = 2070,
        // and 2070 mod 360 = 270, the resting angle.
        float end = start + TURNS * 360f + delta;
        // Cancelling the old spin first stops both animators from driving the disc at once.
        if (spinAnimator != null) spinAnimator.cancel();
        // Snaps to the reduced angle, which looks the same as the unreduced one, so the new
        // animator starts exactly where the disc is.
        panView.setRotation(start);
        spinAnimator = ValueAnimator.ofFloat(start, end);
        spinAnimator.setDuration(SPIN_MILLIS);
        spinAnimator.setInterpolator(new DecelerateInterpolator(2f));
        spinAnimator.addUpdateListener(a -> panView.setRotation((float) a.getAnimatedValue()));
        spinAnimator.addListener(new AnimatorListenerAdapter() {
            // Android still calls onAnimationEnd after a cancel, so this flag keeps a replaced or
            // detached spin from reporting an end.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) listener.onRotateBegin();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reports the position as given, not the wrapped index.
                if (!cancelled && listener != null) listener.onRotateEnd(position);
            }
        });
        spinAnimator.start();
    }

    /** Same as {@link #rotateTo(int)}. */
    public void rotateToPosition(int position) {
        rotateTo(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wheel is square: as wide as it may be.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit from the parent, the wheel falls back to 300dp.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = dp(getContext(), 300);
        }
        int square = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Width and height are both forced to the same exact size; the height the parent offered
        // is not used.
        super.onMeasure(square, square);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the update listener from turning a disc that is no longer shown; the cancel also
        // keeps onRotateEnd from firing.
        if (spinAnimator != null) spinAnimator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * Converts dp to pixels, rounded; e.g. 72dp at density 3 is 216px.
     */
    static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    /** The turning disc: one coloured sector per prize with its label and icon. */
    public static final class WheelPanView extends View {
        private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        private final RectF oval = new RectF();
        private final Path textPath = new Path();
        private WheelConfig config;

        public WheelPanView(Context context) {
            super(context);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                    context.getResources().getDisplayMetrics()));
            textPaint.setColor(Color.WHITE);
        }

        void setConfig(WheelConfig config) {
            this.config = config;
            // An accentColor of 0 keeps the text colour already set, white at first.
            if (config != null && config.accentColor != 0) textPaint.setColor(config.accentColor);
            invalidate();
        }

        /**
         * The sector count comes from the config's explicit sectorCount if positive, otherwise
         * from the number of labels, otherwise from the number of colours; with none of them it is
         * 0.
         */
        int sectorCount() {
            if (config == null) return 0;
            if (config.sectorCount > 0) return config.sectorCount;
            if (config.labels != null) return config.labels.length;
            return config.colors == null ? 0 : config.colors.length;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = sectorCount();
            if (count <= 0) return;
            float size = Math.min(getWidth(), getHeight());
            // Example with a 600px square: the inset is 36px and the radius is 264px, leaving a
            // margin for the background border.
            float inset = size * 0.06f;
            float radius = size / 2f - inset;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float sweep = 360f / count;
            for (int i = 0; i < count; i++) {
                // Sector i is centred at the top (-90 degrees) when the disc is turned by -i * sweep.
                float startAngle = -90f - sweep / 2f + i * sweep;
                sectorPaint.setColor(colorAt(i));
                canvas.drawArc(oval, startAngle, sweep, true, sectorPaint);
                String label = labelAt(i);
                if (label != null) {
                    textPath.reset();
                    // Labels run along a circle 12% of the radius inside the rim.
                    RectF textOval = new RectF(oval);
                    float textInset = radius * 0.12f;
                    textOval.inset(textInset, textInset);
                    textPath.addArc(textOval, startAngle, sweep);
                    float textWidth = textPaint.measureText(label);
                    // The length of the label's arc; e.g. a 400px-wide oval with a 45 degree sweep
                    // gives about 157px.
                    float arcLength = (float) (Math.PI * textOval.width() * sweep / 360f);
                    // The label is centred along its arc, or starts at the sector edge if it is
                    // longer than the arc. The vertical offset of one text size moves it inward,
                    // below the path, toward the centre.
                    canvas.drawTextOnPath(label, textPath, Math.max(0f, (arcLength - textWidth) / 2f), textPaint.getTextSize(), textPaint);
                }
                Bitmap icon = iconAt(i);
                if (icon != null) {
                    double middle = Math.toRadians(startAngle + sweep / 2f);
                    // The icon sits at 62% of the radius along the sector's middle angle, in a
                    // square 28% of the radius wide.
                    float iconDistance = radius * 0.62f;
                    float iconSize = radius * 0.28f;
                    float ix = cx + (float) (iconDistance * Math.cos(middle));
                    float iy = cy + (float) (iconDistance * Math.sin(middle));
                    RectF dst = new RectF(ix - iconSize / 2f, iy - iconSize / 2f, ix + iconSize / 2f, iy + iconSize / 2f);
                    canvas.drawBitmap(icon, null, dst, bitmapPaint);
                }
            }
        }

        private int colorAt(int i) {
            if (config != null && config.colors != null && config.colors.length > 0) {
                // Colours repeat when there are fewer than sectors; e.g. 3 colours over 6 sectors
                // give the pattern ABCABC.
                Integer color = config.colors[i % config.colors.length];
                if (color != null) return color;
            }
            // With no colour list or a null entry, even sectors use the first colour and odd
            // sectors the second.
            return i % 2 == 0 ? Color.parseColor("#FFB400") : Color.parseColor("#FF5A5F");
        }

        private String labelAt(int i) {
            // Sectors past the end of the label array get no label.
            return config != null && config.labels != null && i < config.labels.length ? config.labels[i] : null;
        }

        private Bitmap iconAt(int i) {
            // Sectors past the end of the icon list get no icon.
            return config != null && config.icons != null && i < config.icons.size() ? config.icons.get(i) : null;
        }
    }

    /** The start button: a round red button with a pointer on top and "抽奖" in it. */
    static final class StartDrawable extends Drawable {
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path pointer = new Path();

        StartDrawable(float ringWidth) {
            fill.setColor(Color.parseColor("#E8382F"));
            ring.setColor(Color.parseColor("#FFE066"));
            ring.setStyle(Paint.Style.STROKE);
            // The ring is drawn as an outline, so this is its line thickness in pixels.
            ring.setStrokeWidth(ringWidth);
            text.setColor(Color.WHITE);
            text.setTextAlign(Paint.Align.CENTER);
            text.setFakeBoldText(true);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            // The button circle uses 34% of the smaller side, leaving room above it for the
            // pointer.
            float radius = Math.min(b.width(), b.height()) * 0.34f;
            pointer.reset();
            // The pointer tip sits at the top edge of the bounds, and its base is 0.6 radius above
            // the centre, which lies inside the circle drawn next.
            pointer.moveTo(cx, b.top);
            pointer.lineTo(cx - radius * 0.45f, cy - radius * 0.6f);
            pointer.lineTo(cx + radius * 0.45f, cy - radius * 0.6f);
            pointer.close();
            canvas.drawPath(pointer, fill);
            canvas.drawCircle(cx, cy, radius, fill);
            canvas.drawCircle(cx, cy, radius, ring);
            text.setTextSize(radius * 0.55f);
            // Shifting by half of ascent plus descent centres the text vertically on cy.
            canvas.drawText("抽奖", cx, cy - (text.descent() + text.ascent()) / 2f, text);
        }

        @Override
        public void setAlpha(int alpha) {
            // The same alpha is applied to all three paints so the button fades as a whole.
            fill.setAlpha(alpha);
            ring.setAlpha(alpha);
            text.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            fill.setColorFilter(colorFilter);
            ring.setColorFilter(colorFilter);
            text.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // The corners around the circle and pointer are left empty, so the drawable is never
            // opaque.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
