package app.effect;

import android.view.View;

/** What a fragment's view should end up as after a transition. */
public enum EffectState {
    REMOVED, VISIBLE, GONE, INVISIBLE;

    /** Applies the state to the view (REMOVED takes it out of its parent). */
    public void applyState(View view) {
        switch (this) {
            case REMOVED:
                // A view with no ViewGroup parent is left alone. REMOVED never changes visibility.
                if (view.getParent() instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) view.getParent()).removeView(view);
                }
                break;
            case VISIBLE:
                view.setVisibility(View.VISIBLE);
                break;
            case GONE:
                view.setVisibility(View.GONE);
                break;
            case INVISIBLE:
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
