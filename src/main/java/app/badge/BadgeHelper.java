package app.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Size, colours and count of a {@link BadgeView}. Callers set the fields and then invalidate the
 * {@link #hostView}. {@code count} and {@code badgeCount}, and {@code badgeRadius} and
 * {@code cornerRadius}, are two names for one setting: the last one set (non-zero) is drawn.
 */
public final class BadgeHelper {
    public final Context context;
    public final View hostView;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int count;
    public int badgeCount;
    public int badgeWidth;
    public int badgeHeight;
    public int badgeRadius;
    public int cornerRadius;

    public BadgeHelper(Context context, View hostView) {
        this.context = context;
        this.hostView = hostView;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        backgroundPaint.setColor(Color.RED);
        badgeWidth = defaultSize();
        badgeHeight = defaultSize();
        // Text is 80% of the badge height: an 18 dp badge at density 2 is 36 px, giving 28.8 px
        // text.
        textPaint.setTextSize(badgeHeight * 0.8F);
    }

    public int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 16 dp at density 1.33 is 21.28 and gives 21.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public int dpToPx(float dp) {
        return dp2px(dp);
    }

    /** The default badge size: 18 dp, or 16 dp on low-density screens. */
    public int defaultSize() {
        // 240 dpi is hdpi. At or below it the badge is 16 dp, above it 18 dp.
        return context.getResources().getDisplayMetrics().densityDpi <= 240 ? dp2px(16) : dp2px(18);
    }

    public int measureDefault() {
        return defaultSize();
    }

    /** The count to draw. */
    public int shownCount() {
        // Setting count back to 0 makes badgeCount show again.
        return count != 0 ? count : badgeCount;
    }

    /** The corner radius to draw with. */
    public int shownRadius() {
        // The larger radius wins. If both are 0, BadgeView rounds the ends by half the height.
        return Math.max(badgeRadius, cornerRadius);
    }

    /** The text drawn in the badge: the count, "99+" above 99, nothing at zero or below. */
    public String text() {
        int n = shownCount();
        if (n <= 0) {
            return "";
        }
        // Keeps the text to three characters: 100 shows as 99+.
        return n > 99 ? "99+" : String.valueOf(n);
    }
}
