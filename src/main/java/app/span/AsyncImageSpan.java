/*
 * An image span whose picture is a Bitmap loaded from url with Glide. Whenever getDrawable finds
 * no usable bitmap, it starts a request and returns a loading placeholder. The request's
 * BitmapTarget stores the bitmap on the span and redraws the text view, so a later call wraps the
 * real bitmap. Sizing and drawing go through a lazily created SpanAttributes, which also receives
 * each new drawable.
 */
package app.span;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.widget.TextView;

import fdjskt.lmxeye.rnwaqr.R;

import java.lang.ref.WeakReference;

import anim.AnimUtil;
import app.glide.GlideRequestBuilder;
import app.glide.GlideRequestManager;
import app.net2.SoundEffects;
import app.text.SpanAttributes;

import com.bumptech.glide.Glide;

public final class AsyncImageSpan extends DynamicDrawableSpan {
    public Bitmap bitmap;
    public SpanAttributes spanAttributes;
    public String url;
    /**
     * Held weakly so the span does not keep the TextView alive; once the view is gone, no load
     * starts and no redraw is posted.
     */
    public final WeakReference viewRef;

    public AsyncImageSpan(TextView view) {
        this.viewRef = new WeakReference(view);
        // Creating the attributes here gives them a default text size of 15 dp, in pixels.
        getSpanAttributes().textSize = AnimUtil.dpToPx(15.0f);
    }

    public final Drawable loadDrawable() {
        Drawable bitmapDrawable;
        WeakReference weakReference = this.viewRef;
        View view = (View) weakReference.get();
        Context context = view == null ? null : view.getContext();
        // With no view or no context, null is returned and no load starts.
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        Bitmap bitmap = this.bitmap;
        // A missing or recycled bitmap triggers a load, since a recycled bitmap cannot be drawn.
        if (bitmap == null || bitmap.isRecycled()) {
            // Start an asynchronous bitmap load; the target stores the result and redraws the view.
            View targetView = (View) weakReference.get();
            GlideRequestManager requestManager = GlideRequestManager.with(targetView == null ? null : targetView.getContext());
            Context requestContext = requestManager.context;
            Glide glide = requestManager.glide;
            GlideRequestBuilder request = new GlideRequestBuilder(glide, requestManager, Bitmap.class, requestContext)
                    .apply(GlideRequestManager.BITMAP_OPTIONS).load(this.url);
            // The target receives the result on SoundEffects.CALLBACK_EXECUTOR.
            request.into(new BitmapTarget(this), null, request, SoundEffects.CALLBACK_EXECUTOR);
        }
        Bitmap loaded = this.bitmap;
        if (loaded != null && !loaded.isRecycled()) {
            bitmapDrawable = new BitmapDrawable(resources, loaded);
        } else {
            // Until a usable bitmap is present, a placeholder decoded from R.mipmap.ic_loading is
            // shown.
            bitmapDrawable = new BitmapDrawable(resources, resources.openRawResource(R.mipmap.ic_loading));
        }
        bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());
        // The latest drawable is handed to the attributes as well as being returned.
        getSpanAttributes().setDrawable(bitmapDrawable);
        return bitmapDrawable;
    }

    public final SpanAttributes getSpanAttributes() {
        if (this.spanAttributes == null) {
            this.spanAttributes = new SpanAttributes(this);
        }
        return this.spanAttributes;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        drawSpan(canvas, charSequence, start, end, x, top, y, bottom, paint);
    }

    @Override
    public final Drawable getDrawable() {
        return loadDrawable();
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        return measureSize(paint, charSequence, start, end, fontMetricsInt);
    }

    public final int measureSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Only the font metrics reach the attributes; the text range is ignored.
        return getSpanAttributes().measure(fontMetricsInt);
    }

    public final void drawSpan(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Only x, bottom and paint are passed on.
        getSpanAttributes().draw(canvas, x, bottom, paint);
    }
}
