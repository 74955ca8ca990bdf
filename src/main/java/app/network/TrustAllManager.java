/*
 * X509 trust manager whose client and server checks return without examining the chain, so no
 * certificate is rejected, and which reports no accepted issuers.
 */
package app.network;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) {
    }

    @Override // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        // A new empty array on each call rather than null.
        return new X509Certificate[0];
    }
}
