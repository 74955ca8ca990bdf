package pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager helpers.
 */
public final class PagerUtils {
    private PagerUtils() {
    }

    /**
     * The page view of the pager's current item, or null if it is not laid out. A page's position
     * is kept in its (package-private) layout params field {@code position}.
     */
    public static View getCurrentView(ViewPager viewPager) {
        int currentItem = viewPager.getCurrentItem();
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View child = viewPager.getChildAt(i);
            // Children without ViewPager layout params have no page position and are skipped.
            if (!(child.getLayoutParams() instanceof ViewPager.LayoutParams)) {
                continue;
            }
            ViewPager.LayoutParams params = (ViewPager.LayoutParams) child.getLayoutParams();
            // Decor views, such as title strips, are not pages.
            if (params.isDecor) {
                continue;
            }
            try {
                // If the library has no such field, the whole call returns null rather than
                // throwing.
                Field field = ViewPager.LayoutParams.class.getDeclaredField("position");
                field.setAccessible(true);
                if (field.getInt(params) == currentItem) {
                    return child;
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
