package choice;

/**
 * Told by a Mark Six play-type page when the user picks another group of that play (for example a
 * consecutive type), so the bet slip can recount its bets.
 */
public interface ChoiceSelectionListener {
    /**
     * type names the group of the play that the user has just picked.
     */
    void onConsecutiveTypeChanged(String type);
}
