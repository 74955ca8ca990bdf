/*
 * Holds one non-null Drawable for the cache and view-model interfaces. get hands out a fresh
 * instance from its ConstantState when one exists, so callers do not share per-instance drawable
 * state; otherwise it returns the same instance.
 */
package image.drawable;

import android.graphics.drawable.Drawable;

import app.cache2.CacheEntryProvider;
import app.cache2.ViewModel;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableWrapper implements CacheEntryProvider, ViewModel {
    public final Drawable drawable;
    public DrawableWrapper(Drawable drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable current = this.drawable;
        Drawable.ConstantState state = current.getConstantState();
        return state != null ? state.newDrawable() : current;
    }
}
