package app.room.anim;

/**
 * Told when the state an action worked on has been cleared (DispatchListener implements it).
 */
public interface ActionTag {
    void onCleared();
}
