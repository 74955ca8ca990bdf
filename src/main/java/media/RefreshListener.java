package media;

import app.room.gift.Action;

/**
 * The end-of-animation hook given to the room's car animation view. The view itself pauses, drops
 * the finished entry and schedules hiding before it calls this hook, so kind 12 (the noble car)
 * has nothing further to do when its animation ends.
 */
public final class RefreshListener implements Action {
    /**
     * Stored as given at construction, but execute never reads it, so every kind behaves alike
     * here.
     */
    public final int kind;

    public RefreshListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute() {
        // Kind 12 adds nothing to what the view already did on finishing (see class comment).
    }
}
