package event;

/**
 * Posted when the user logs in ({@code isLogin} true) or the login attempt fails / logs out.
 */
public class LoginEvent {
    /**
     * False covers both a failed attempt and a logout; subscribers cannot tell these apart.
     */
    public final boolean isLogin;

    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
