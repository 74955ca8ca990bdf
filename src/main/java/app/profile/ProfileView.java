package app.profile;

import app.model6.ProfileResponse;

/**
 * View of the recharge screen: receives the user's profile once it is loaded.
 */
public interface ProfileView {
    /**
     * Called with the loaded profile so the recharge screen can show it.
     */
    void showUpdate(ProfileResponse response);
}
