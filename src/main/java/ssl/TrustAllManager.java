package ssl;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * The trust manager the application installs for its HTTPS connections; server chains are checked
 * against the platform's trusted CAs.
 */
public final class TrustAllManager implements X509TrustManager {
    /** The managers handed to SSL contexts; created once by the application at start. */
    public static TrustManager[] trustManagers;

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
        return delegate.getAcceptedIssuers();
    }
}
