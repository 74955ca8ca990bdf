/*
 * Shared drawable state that pairs a wrapped ConstantState with a tint list and a PorterDuff tint
 * mode, SRC_IN by default. Each newDrawable call builds a DrawableWrapperImpl around this same
 * state object, with or without Resources. The copy constructor lets a new state start from an
 * existing one.
 */
package drawable.state;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintedConstantState extends Drawable.ConstantState {
    public int changingConfigurations;
    public Drawable.ConstantState constantState;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    /**
     * A null argument leaves the defaults: no wrapped state, no tint list, SRC_IN mode and zero
     * changing configurations.
     */
    public TintedConstantState(TintedConstantState state) {
        if (state != null) {
            changingConfigurations = state.changingConfigurations;
            constantState = state.constantState;
            tintList = state.tintList;
            tintMode = state.tintMode;
        }
    }


    @Override
    public final Drawable newDrawable() {
        return new DrawableWrapperImpl(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new DrawableWrapperImpl(this, res);
    }

    @Override
    public final int getChangingConfigurations() {
        // Combines this state's own flags with the wrapped state's, counting the wrapped part as 0
        // when there is none.
        return changingConfigurations |
                (constantState != null ? constantState.getChangingConfigurations() : 0);
    }
}
