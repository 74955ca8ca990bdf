package app.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A red count badge drawn at the top-right corner of a target view. {@link #setTargetView(View)}
 * wraps the target in a frame and puts the badge over it; {@link #badgeHelper} (also
 * {@link #helper}) holds the count and sizes.
 */
public class BadgeView extends View {
    public final BadgeHelper badgeHelper;
    public final BadgeHelper helper;
    private final RectF rect = new RectF();

    public BadgeView(Context context) {
        super(context);
        this.badgeHelper = new BadgeHelper(context, this);
        this.helper = badgeHelper;
    }

    /** Shows the badge over the target (a second call moves it to the new target). */
    public void setTargetView(View target) {
        // addView throws for a view that already has a parent, so the badge leaves its old one
        // first.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        // The target is already wrapped, so the badge only joins its frame and no second frame is
        // built.
        if (parent instanceof BadgeFrame) {
            parent.addView(this, badgeParams());
            return;
        }
        // A target that is not in a layout cannot be wrapped, so the badge is not shown.
        if (parent == null) {
            return;
        }
        // The frame takes the target's slot and layout params, so siblings keep their order and
        // the target keeps its size.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        BadgeFrame frame = new BadgeFrame(getContext());
        // The target fills the frame. The badge is added after it, so it draws on top at the
        // top-end corner.
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(this, badgeParams());
        parent.addView(frame, index, targetParams);
    }

    private FrameLayout.LayoutParams badgeParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The badge ignores its parent's constraints and always takes the helper's size.
        setMeasuredDimension(helper.badgeWidth, helper.badgeHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sizes changed on the helper without a layout request are picked up on the next layout
        // pass.
        if (getMeasuredWidth() != helper.badgeWidth || getMeasuredHeight() != helper.badgeHeight) {
            requestLayout();
        }
        rect.set(0, 0, helper.badgeWidth, helper.badgeHeight);
        // With no radius set, half the height turns the ends into a pill.
        float radius = helper.shownRadius() > 0 ? helper.shownRadius() : helper.badgeHeight / 2f;
        canvas.drawRoundRect(rect, radius, radius, helper.backgroundPaint);
        String text = helper.text();
        if (!text.isEmpty()) {
            Paint.FontMetrics fm = helper.textPaint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the text is centred.
            float baseline = rect.centerY() - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, rect.centerX(), baseline, helper.textPaint);
        }
    }

    /** The frame that holds a target view and its badge. */
    static final class BadgeFrame extends FrameLayout {
        BadgeFrame(Context context) {
            super(context);
        }
    }
}
