/*
 * Static pass-through helpers, each forwarding one value to a single framework setter on
 * StaticLayout.Builder, MediaDescription.Builder, PopupWindow or ViewGroup. The two PopupWindow
 * helpers pass null to remove the enter or exit transition.
 */
package app.ui.click;

import android.media.MediaDescription;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.view.ViewGroup;

public abstract class BuilderCompat {
   public static void setBuilderTextDirection(final StaticLayout.Builder builder, final TextDirectionHeuristic textDir) {
       builder.setTextDirection(textDir);
    }
    public static void clearEnterTransition(final android.widget.PopupWindow view) {
        // 清除转换
        view.setEnterTransition(null);
    }
    public static void clearExitTransition(final android.widget.PopupWindow view) {
        view.setExitTransition(null);
    }
   public static void setBuilderMediaUri(final MediaDescription.Builder builder, final Uri mediaUri) {
       builder.setMediaUri(mediaUri);
    }
   public static void setBuilderMaxLines(final StaticLayout.Builder builder, final int MaxLines) {
       builder.setMaxLines(MaxLines);
    }
    public static void setScrollIndicatorFlags(final ViewGroup group, final int indicators) {
        // The fixed mask 3 limits which indicator bits this call changes; bits outside it keep
        // their current state.
        group.setScrollIndicators(indicators, 3);
    }
}
