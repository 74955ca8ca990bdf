package tab;

import android.view.View;

/**
 * One entry of a row of icon tabs: icon, title, what a click does, and whether it is marked.
 */
public class SoundEffects {
    public final int iconRes;
    public final String title;
    public final View.OnClickListener clickListener;
    public boolean selected;

    public SoundEffects(int iconRes, String title, View.OnClickListener clickListener) {
        this.iconRes = iconRes;
        this.title = title;
        this.clickListener = clickListener;
    }
}
