package app.theme;

import app.value.IntValue;

/** Which theme (a style resource id) a view is drawn with. */
public final class ThemeConfig {
    public final IntValue theme;

    public ThemeConfig(int themeResId) {
        // Stored as given; ThemeManager.apply ignores an id of 0.
        this.theme = new IntValue(themeResId);
    }
}
