/*
 * Draws a downward arrow that fills the bounds with the inherited paint. A shaft of thickness
 * lineWidth runs from the top edge to a tip at the bottom centre, and two 45° wings reach the left
 * and right edges. The path is rebuilt only when the bounds size changes.
 */
package indicator.arrow;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import com.scwang.smart.drawable.PaintDrawable;

public final class ArrowDrawable extends PaintDrawable {

    public final Path path;
    public int lastWidth = 0;
    public int lastHeight = 0;

    public ArrowDrawable() {
        super();
        this.path = new Path();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Because lastWidth and lastHeight start at 0, an empty bounds never builds a path.
        if (lastWidth != width || lastHeight != height) {
            // Integer math scales thickness to 30/225 of the width; e.g. width 225 gives 30 and
            // width 100 gives 13.
            int lineWidth = width * 30 / 225;
            path.reset();
            path.moveTo(width / 2f, height);
            path.lineTo(0, height / 2f);
            // 0.70710677 is cos 45°, so each wing's inner edge is offset by lineWidth along the
            // diagonal.
            path.lineTo(lineWidth * 0.70710677f, height / 2f - lineWidth * 0.70710677f);
            path.lineTo(width / 2f - lineWidth / 2f, height - lineWidth / 0.70710677f - lineWidth / 2f);
            path.lineTo(width / 2f - lineWidth / 2f, 0);
            path.lineTo(width / 2f + lineWidth / 2f, 0);
            path.lineTo(width / 2f + lineWidth / 2f, height - lineWidth / 0.70710677f - lineWidth / 2f);
            path.lineTo(width - lineWidth * 0.70710677f, height / 2f - lineWidth * 0.70710677f);
            path.lineTo(width, height / 2f);
            path.close();

            lastWidth = width;
            lastHeight = height;
        }
        canvas.drawPath(path, mPaint);
    }
}
