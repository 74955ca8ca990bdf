/*
 * Tints a wrapped drawable through a colour filter. The tint list and mode live in a
 * TintedConstantState, and updateTint picks the list's colour for a state set and applies it with
 * the mode. It remembers the last colour and mode so the drawable is touched only when they
 * change. The second constructor builds a copy from a shared state: it makes a fresh wrapped
 * drawable from that state's constant state, then applies the tint.
 */
package drawable.state;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Wraps a drawable so that a tint list and tint mode can be applied on old Android versions: the
 * tint colour for the current state is set as a colour filter on the wrapped drawable. Its
 * {@link TintedConstantState} lets copies share the wrapped state and tint.
 */
public class DrawableWrapperImpl extends WrappedDrawableState implements ItemMarker {
    private final TintedConstantState state;
    private int currentColor;
    private PorterDuff.Mode currentMode;

    public DrawableWrapperImpl(Drawable drawable) {
        super(drawable);
        this.state = new TintedConstantState(null);
        if (drawable != null) {
            this.state.constantState = drawable.getConstantState();
        }
    }

    public DrawableWrapperImpl(TintedConstantState source, Resources res) {
        super(null);
        this.state = new TintedConstantState(source);
        if (source != null && source.constantState != null) {
            setWrappedDrawable(res != null ? source.constantState.newDrawable(res) : source.constantState.newDrawable());
        }
        updateTint(getState());
    }

    @Override
    public ConstantState getConstantState() {
        // Without a wrapped constant state a copy would have nothing to rebuild from, so none is
        // offered.
        return this.state.constantState != null ? this.state : null;
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.state.tintList = tint;
        updateTint(getState());
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.state.tintMode = tintMode;
        updateTint(getState());
    }

    @Override
    public boolean isStateful() {
        return (this.state.tintList != null && this.state.tintList.isStateful()) || super.isStateful();
    }

    @Override
    public boolean setState(int[] stateSet) {
        // The wrapped drawable gets the new state first. The result is true when either it or the
        // tint changed, telling the caller to redraw.
        boolean handled = this.wrappedDrawable != null && this.wrappedDrawable.setState(stateSet);
        return updateTint(stateSet) || handled;
    }

    private boolean updateTint(int[] stateSet) {
        // This is reached with state still null when the superclass constructor calls setState
        // from setWrappedDrawable, before this class's fields are assigned.
        if (this.state == null) {
            return false;
        }
        ColorStateList tint = this.state.tintList;
        PorterDuff.Mode mode = this.state.tintMode;
        // Without both a tint and a mode, any earlier filter is removed. Clearing currentMode
        // makes a later tint apply again even if its colour matches the old one.
        if (tint == null || mode == null) {
            this.currentMode = null;
            if (this.wrappedDrawable != null) {
                this.wrappedDrawable.clearColorFilter();
            }
            return false;
        }
        // For example, a list with red for pressed and grey as default gives red for a pressed
        // state set and grey for any set it does not match.
        int color = tint.getColorForState(stateSet, tint.getDefaultColor());
        if (color == this.currentColor && mode == this.currentMode) {
            return false;
        }
        if (this.wrappedDrawable != null) {
            this.wrappedDrawable.setColorFilter(color, mode);
        }
        this.currentColor = color;
        this.currentMode = mode;
        return true;
    }
}
