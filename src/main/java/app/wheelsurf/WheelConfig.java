package app.wheelsurf;

import android.graphics.Bitmap;

import java.util.List;

/**
 * How a prize wheel is drawn: one colour, label and icon per sector, the border image, the wheel
 * type and the label colour. The setters and the fields are two ways to fill the same settings.
 */
public final class WheelConfig {
    /**
     * Entry i of colors, labels and icons describes sector i.
     */
    public Integer[] colors;
    public String[] labels;
    public List<Bitmap> icons;
    public int borderRes;
    public int type;
    /**
     * This is stored as given; nothing here compares it with the array lengths.
     */
    public int sectorCount;
    public int accentColor;

    /**
     * The setters keep references, not copies, so changing an array or list later changes this
     * config.
     */
    public WheelConfig setColors(Integer[] colors) {
        this.colors = colors;
        return this;
    }

    public WheelConfig setNames(String[] names) {
        this.labels = names;
        return this;
    }

    public WheelConfig setBitmaps(List<Bitmap> bitmaps) {
        this.icons = bitmaps;
        return this;
    }

    public WheelConfig setBorderResId(int borderRes) {
        this.borderRes = borderRes;
        return this;
    }

    public WheelConfig setType(int type) {
        this.type = type;
        return this;
    }

    public WheelConfig setSliceCount(int sectorCount) {
        this.sectorCount = sectorCount;
        return this;
    }

    public WheelConfig setTextColor(int color) {
        // This fills accentColor, the label colour.
        this.accentColor = color;
        return this;
    }
}
