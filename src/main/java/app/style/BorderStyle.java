package app.style;

/** How a frame's border is drawn: colour, width, corner radius and dash pattern (0 = solid). */
public final class BorderStyle {
    public int color;
    public int width;
    public int radius;
    /**
     * Both dash fields start at 0 until they are set, which means solid.
     */
    public int dashWidth;
    public int dashGap;

    public BorderStyle(int color, int width, int radius) {
        this.color = color;
        this.width = width;
        this.radius = radius;
    }

    /**
     * Both values must be positive. Either one at zero draws a solid border.
     */
    public boolean isDashed() {
        return dashWidth > 0 && dashGap > 0;
    }
}
