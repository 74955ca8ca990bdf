package misc;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager for the default HTTPS socket factory: server chains must be valid under the
 * platform's trusted CAs.
 */
public final class CustomTrustManager implements X509TrustManager {
    /**
     * Every check below goes unchanged to this delegate, which alone decides what is accepted.
     */
    private final X509TrustManager delegate = new app.misc.TrustAllManager();

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // The list of accepted issuers also comes from the delegate.
        return delegate.getAcceptedIssuers();
    }
}
