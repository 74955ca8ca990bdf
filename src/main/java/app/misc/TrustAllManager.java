/*
 * Implements X509TrustManager as follows. Server chains are handed to the platform's default trust
 * manager, which is looked up on every call, so its checks and exceptions decide the outcome.
 * Client chains pass through checkClientTrusted with no checks. getAcceptedIssuers reports an
 * empty array.
 */
package app.misc;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] arg0, String arg1)
            throws CertificateException {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] arg0, String arg1)
            throws CertificateException {
        // validate the server chain against the platform's trusted CAs
        platformTrustManager().checkServerTrusted(arg0, arg1);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    /**
     * Passing a null KeyStore to init makes the factory load the platform's default trust
     * material.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509TrustManager returned is used, and any other managers are skipped.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Lookup errors are wrapped so that callers only have to handle CertificateException.
            throw new CertificateException(e);
        }
        // This is reached only if the factory offers no X509TrustManager.
        throw new CertificateException("No X509TrustManager available");
    }
}
