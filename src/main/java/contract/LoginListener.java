package contract;

/**
 * Told when the IM login that ImManager.loginIM started has succeeded.
 */
public interface LoginListener {

    /**
     * Only success is reported through this interface; there is no failure callback.
     */
    void onLoginSuccess();
}
