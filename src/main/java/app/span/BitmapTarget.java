/*
 * Glide target for AsyncImageSpan. When a load finishes, it stores the bitmap on the span and, if
 * the text view still exists, asks it to redraw, so the span's next getDrawable wraps the new
 * bitmap.
 */
package app.span;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.target.BaseTarget;

public final class BitmapTarget extends BaseTarget {
    public final AsyncImageSpan span;

    public BitmapTarget(AsyncImageSpan asyncImageSpan) {
        super();
        this.span = asyncImageSpan;
    }

    /**
     * Clears are ignored, so the span keeps whatever bitmap it last received.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        AsyncImageSpan asyncImageSpan = this.span;
        asyncImageSpan.bitmap = bitmap;
        View view = (View) asyncImageSpan.viewRef.get();
        if (view != null) {
            // postInvalidate can be called off the UI thread, whichever executor delivers the
            // result.
            view.postInvalidate();
        }
    }
}
