/*
 * Lazily builds one shared OkHttpClient and one Retrofit on top of it, and hands out that same
 * Retrofit on later calls. The client runs every call through RequestInterceptor, reports events
 * to a LogEventListener kept on MyApplication, uses ten-second timeouts and pings, and validates
 * TLS with the platform's default trust store. Retrofit gets a fixed base URL, while
 * RequestInterceptor swaps host, port and scheme of every request for the stored address. Gson,
 * through the shared GsonHolder instance, and RxJava2 adapters handle bodies and return types.
 */
package app.network;

import android.util.Log;

import com.quanelin.myframe.MyApplication;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.net.PermissiveHostnameVerifier;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import checks.Checks;
import monitor.LogEventListener;

public abstract class RetrofitClient {
    /**
     * Read outside the lock in getRetrofit; volatile makes the instance built inside the lock
     * visible to other threads.
     */
    public static volatile Retrofit retrofit;
    /**
     * Created on the first getRetrofit call and reused after that.
     */
    public static OkHttpClient httpClient;

    public static final TrustManager[] trustManagers = {new TrustAllManager()};

    public static Retrofit getRetrofit() {
        if (httpClient == null) {
            OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
            RequestInterceptor requestInterceptor = new RequestInterceptor();
            newBuilder.interceptors().add(requestInterceptor);
            // Reuses a listener already set on MyApplication, creating and storing one only when
            // none exists.
            if (MyApplication.bugsnagPlugin == null) {
                MyApplication.bugsnagPlugin = new LogEventListener();
            }
            LogEventListener existingBgPlugin = MyApplication.bugsnagPlugin;
            Checks.checkParameterIsNotNull(existingBgPlugin, "eventListener");
            newBuilder.eventListener(existingBgPlugin);
            // The same 10-second value serves as the connect, read and write timeout and as the
            // ping interval.
            long j = 10;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            Checks.checkParameterIsNotNull(timeUnit, "unit");
            newBuilder.connectTimeout(j, timeUnit);
            newBuilder.readTimeout(j, timeUnit);
            newBuilder.writeTimeout(j, timeUnit);
            newBuilder.pingInterval(j, timeUnit);
            newBuilder.retryOnConnectionFailure(true);
            SSLSocketFactory javaNetSslSocketFactory = null;
            X509TrustManager trustManager2 = null;
            // Any failure here is swallowed and leaves both values null for the checks below.
            try {
                trustManager2 = platformTrustManager();
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // The TLS context uses the platform's X509 trust manager, and the same manager is
                // passed to OkHttp, which takes it together with the socket factory.
                sslContext.init(null, new TrustManager[]{trustManager2}, new SecureRandom());
                javaNetSslSocketFactory = sslContext.getSocketFactory();
            } catch (Exception e) {
            }
            Checks.checkParameterIsNotNull(javaNetSslSocketFactory, "sslSocketFactory");
            Checks.checkParameterIsNotNull(trustManager2, "trustManager");
            newBuilder.sslSocketFactory(javaNetSslSocketFactory, trustManager2);
            httpClient = newBuilder.build();
        }
        try {
            if (retrofit == null) {
                synchronized (RetrofitClient.class) {
                    // The fixed root gives Retrofit a valid base URL, and RequestInterceptor later
                    // rewrites host, port and scheme of each request.
                    retrofit = new Retrofit.Builder()
                            .client(httpClient)
                            .baseUrl("https://www.google.com/")
                            .addConverterFactory(GsonConverterFactory.create(app.util.GsonHolder.gson))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        } catch (Exception e2) {
            // A failed build is logged and swallowed, so when no instance exists yet this method
            // returns null.
            Log.d("Retrofit", "" + e2);
            e2.printStackTrace();
        }
        return retrofit;
    }

    /**
     * Initializing the default TrustManagerFactory with a null KeyStore loads the system's default
     * trusted certificates, and the first X509TrustManager it offers is returned.
     */
    private static X509TrustManager platformTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }
}
