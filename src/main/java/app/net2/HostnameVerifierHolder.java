package app.net2;

import org.conscrypt.ConscryptHostnameVerifier;

public final class HostnameVerifierHolder implements ConscryptHostnameVerifier {

    /**
     * The class has no fields, so one shared instance serves all callers.
     */
    public static final HostnameVerifierHolder INSTANCE = new HostnameVerifierHolder();

    /**
     * OkHttp's DisabledHostnameVerifier: Conscrypt's own check is switched off because OkHttp checks
     * the hostname itself (its HostnameVerifier) once the handshake is done.
     */
    @Override
    public boolean verify(java.security.cert.X509Certificate[] certs, String hostname, javax.net.ssl.SSLSession session) {
        return true;
    }

}
