package app.net2;

import org.conscrypt.ConscryptHostnameVerifier;

public final class HostnameVerifierHolder implements ConscryptHostnameVerifier {

    /**
     * The class has no fields, so one shared instance serves all callers.
     */
    public static final HostnameVerifierHolder INSTANCE = new HostnameVerifierHolder();

}
