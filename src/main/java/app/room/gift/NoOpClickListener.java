package app.room.gift;

import android.view.View;

/** Click handler that does nothing. */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Setting any click listener makes a view clickable, so taps stop here.
     */
    @Override
    public final void onClick(View view) {
    }
}
