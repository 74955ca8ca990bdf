package login;

import com.quanelin.myframe.ui.activity.login.LoginActivity;

/**
 * Carries the login screen to the step that finishes an account login once the verification
 * token has been obtained.
 */
public final class LoginCallbacks {
    public final LoginActivity activity;

    /**
     * Keeps a strong reference to the screen for as long as this object is held.
     */
    public LoginCallbacks(LoginActivity activity) {
        this.activity = activity;
    }
}
