package app.savedbets;

import com.quanelin.myframe.ui.activity.liuhecai.game_choice.SavedBetsActivity;

/** Ties the saved-bets list adapter to its screen, which owns the bets and the total. */
public final class SavedBetsHolder {
    /**
     * The holder keeps no state of its own; everything goes through the activity.
     */
    public final SavedBetsActivity activity;

    public SavedBetsHolder(SavedBetsActivity activity) {
        this.activity = activity;
    }
}
