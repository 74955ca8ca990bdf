/*
 * OkHttp interceptor that copies each outgoing request, rebuilds any POST body from its UTF-8
 * text, moves the URL to the base address stored in preferences and adds common headers before
 * sending. The exchange is logged with the token masked. A 200 or 404 response with a body gets
 * that body rebuffered as trimmed text, and any other response has its message replaced. Failures
 * while rewriting, sending or reading, other than timeouts, become a synthetic 403 response
 * instead of an exception, and DNS failures and 404s are also posted as NetworkErrorEvent.
 */
package app.network;

import android.util.Log;

import com.quanelin.myframe.MyApplication;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core.PrefsHelper;
import okio.Buffer;
import okio.BufferedSource;
import checks.Checks;
import common.BaccaratGame;
import org.greenrobot.eventbus.EventBus;
import events.NetworkErrorEvent;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.Interceptor.Chain;

public final class RequestInterceptor implements Interceptor {
    /**
     * Captured once per interceptor and sent as the time header on every request, so it is the
     * interceptor's creation time, not each request's.
     */
    public final long startTime = System.currentTimeMillis();
    /**
     * Read from MyApplication when the interceptor is created; later changes there are not picked
     * up.
     */
    public final String userAgent = MyApplication.agentId;

    // Rebuilds a POST body from its UTF-8 text and logs it
    public static Request rewritePostBody(Request request) throws IOException {
        // Non-POST requests are returned unchanged; a POST without a body throws
        // NullPointerException at the contentType call.
        if ("POST".equals(request.method())) {
            RequestBody body = request.body();
            MediaType contentType = body.contentType();
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            String utf8 = buffer.readUtf8();
            // The rebuilt body is backed by a String, so it can be written again later when
            // intercept logs the request body.
            RequestBody newBody = RequestBody.create(contentType, utf8);
            Log.d("HTTPRequest", "InterceptWhenMethodIsPost: " + utf8);
            Request.Builder newBuilder = request.newBuilder();
            newBuilder.method("POST", newBody);
            request = newBuilder.build();
        }
        return request;
    }

    // Moves the request to the saved base URL and adds the common headers
    public final Request addCommonParams(Request request) {
        String string = PrefsHelper.getDefault().getString("token");
        HttpUrl baseHttpUrl = null;
        String baseUrl = PrefsHelper.getDefault().getString("BASE_URL_KEY");

        Checks.checkParameterIsNotNull(baseUrl, "$this$toHttpUrlOrNull");
        try {
            // An unparsable base URL leaves baseHttpUrl null, and the host call below then throws
            // NullPointerException, which intercept turns into the 403 response.
            baseHttpUrl = HttpUrl.get(baseUrl);
        } catch (IllegalArgumentException unused) {
        }
        HttpUrl.Builder newBuilder = request.url().newBuilder();

        newBuilder.host(baseHttpUrl.host());
        newBuilder.port(baseHttpUrl.port());
        newBuilder.scheme(baseHttpUrl.scheme());

        HttpUrl build = newBuilder.build();
        try {
            Log.d("NewInterceptor", "Final : " + new URL(build.toString()));
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        Request.Builder newBuilder2 = request.newBuilder();
        newBuilder2.url(build);
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values for it.
        newBuilder2.addHeader("token", string);
        newBuilder2.addHeader("agent", this.userAgent);
        newBuilder2.addHeader("dev", "2");
        newBuilder2.addHeader("version", "6.10.17.1");
        // Carries the whole rewritten URL, not just its host.
        newBuilder2.addHeader("frond-host", "" + build);
        newBuilder2.addHeader("time", String.valueOf(this.startTime));
        newBuilder2.addHeader("Content-Type", "application/json;charset=UTF-8");
        if (!MyApplication.appVersion.isEmpty()) {
            newBuilder2.addHeader("host", MyApplication.appVersion);
        }
        return newBuilder2.build();
    }

    @Override
    public final Response intercept(Chain chain) {
        try {
            // Builds an equivalent Request from the method, a copy of the headers, the URL, the
            // body and a copy of the tags, so the later steps work on a fresh object.
            Request request = chain.request();
            request.getClass();
            new LinkedHashMap();
            String str = request.method();
            RequestBody body = request.body();
            Map map = request.getTags$okhttp();
            Map linkedHashMap = map.isEmpty() ? new LinkedHashMap() : BaccaratGame.toMutableMap(map);
            Headers.Builder newBuilder = request.headers().newBuilder();
            HttpUrl httpUrl = request.url();
            if (httpUrl == null) {
                throw new IllegalStateException("url == null".toString());
            }
            Headers build = newBuilder.build();
            byte[] bArr = Util.EMPTY_BYTE_ARRAY;
            Map unmodifiableMap;
            if (linkedHashMap.isEmpty()) {
                unmodifiableMap = Collections.emptyMap();
            } else {
                unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap(linkedHashMap));
                Checks.checkNotNullExpressionValue(unmodifiableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }
            Request request2 = new Request(httpUrl, str, build, body, unmodifiableMap);
            Exception e;
            // Each stage leaves this block with e set and falls into the shared error handling
            // after it; a SocketTimeoutException is rethrown instead so the caller sees the
            // timeout itself.
            failed:
            {
                try {
                    request2 = rewritePostBody(request2);
                    request2 = addCommonParams(request2);
                } catch (Exception e2) {
                    if (e2 instanceof SocketTimeoutException) {
                        throw e2;
                    }
                    e = e2;
                    break failed;
                }
                HttpUrl httpUrl2 = request2.url();
                Response proceed;
                ResponseBody responseBody;
                try {
                    // Passes the rewritten request to the rest of the chain and, through it, to
                    // the network.
                    proceed = chain.proceed(request2);
                    responseBody = proceed.body();
                } catch (Exception e2) {
                    if (e2 instanceof SocketTimeoutException) {
                        throw e2;
                    }
                    e = e2;
                    break failed;
                }
                int i = proceed.code();
                try {
                    String str2 = "";
                    // peekBody copies the body without consuming it, so the original source is
                    // still fully readable for the rebuffering below.
                    String string = responseBody != null ? proceed.peekBody(Long.MAX_VALUE).string() : "";
                    // The request body is serialized a second time for the log, which works for
                    // POSTs because rewritePostBody left a String-backed body.
                    RequestBody requestBody = request2.body();
                    if (requestBody != null) {
                        Buffer buffer = new Buffer();
                        requestBody.writeTo(buffer);
                        str2 = buffer.readUtf8();
                    }
                    Log.d("HTTPResponse", "\n\n------- HTTPResponse -------\nResponse Code: " + i + "\nRequest URL: " + httpUrl2 + "\nRequest Header:\n" + hideToken(request2.headers()) + "\nRequest Body: " + str2 + "\nResponse Body: " + string);
                    // 200 and 404 keep their body, and a 404 is also broadcast; other codes, and a
                    // 200 or 404 without a body, fall through to the generic response below.
                    if (i == 200 || i == 404) {
                        if (i == 404) {
                            EventBus.getDefault().post(new NetworkErrorEvent(RequestInterceptor.class.getName() + " (" + httpUrl2 + ") - 404"));
                        }
                        if (responseBody != null) {
                            BufferedSource source = responseBody.source();
                            // Loads the whole body into the source's buffer, then reads from a
                            // clone so that buffer is left in place.
                            source.request(Long.MAX_VALUE);
                            Buffer clone = source.getBuffer().clone();
                            Charset charset = StandardCharsets.UTF_8;
                            MediaType contentType = responseBody.contentType();
                            if (contentType != null) {
                                // The charset comes from the response Content-Type when it names
                                // one, otherwise UTF-8.
                                charset = contentType.charset(charset);
                            }
                            // Leading and trailing whitespace is removed, and the new body keeps
                            // the original content type.
                            String obj = clone.readString(charset).trim();
                            ResponseBody create = ResponseBody.create(contentType, obj);

                            Response.Builder responseBuilder2 = proceed.newBuilder();
                            responseBuilder2.body(create);
                            return responseBuilder2.build();
                        }
                    }
                    // Keeps the status, headers and original body but replaces the message with
                    // Request Error.
                    Response.Builder responseBuilder2 = proceed.newBuilder();
                    responseBuilder2.code(i);
                    responseBuilder2.message("Request Error");
                    return responseBuilder2.build();
                } catch (Exception e2) {
                    if (e2 instanceof SocketTimeoutException) {
                        throw e2;
                    }
                    e = e2;
                }
            }
            // Reached only by breaking out of the failed block, so e is always set here.
            Log.e("CheckPresenter", "RESPONSE ERROR :" + e);
            Log.d("NewInterceptor", "RESPONSE ERROR : \n" + e.getMessage() + "\nRequest Url: " + request2.url() + "\nSaved Dns: " + MyApplication.token);
            if (e instanceof UnknownHostException) {
                EventBus.getDefault().post(new NetworkErrorEvent(e.getClass().getName() + " (" + request2.url() + ")" + e.getMessage()));
            }
            // Any non-timeout failure becomes an HTTP 403 response with an empty body, so the call
            // completes with an error status instead of an exception.
            Response.Builder responseBuilder = new Response.Builder();
            responseBuilder.code(403);
            responseBuilder.message("Request Error");
            // A real response needs its request, protocol and a body for Retrofit to read.
            responseBuilder.request(request2).protocol(Protocol.HTTP_1_1).body(ResponseBody.create(null, ""));
            return responseBuilder.build();
        } catch (Throwable thrown) {
            // Rethrows timeouts and any other throwable, including checked exceptions, unwrapped,
            // although this override declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    // Keeps the session token out of logged headers
    private static String hideToken(Object headers) {
        // Replaces every occurrence of the current token in the headers' text with ***; a missing
        // or empty token leaves the text as it is.
        String text = String.valueOf(headers);
        String token = PrefsHelper.getDefault().getString("token");
        return token == null || token.isEmpty() ? text : text.replace(token, "***");
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // return type lets callers write throw rethrowUnchecked(thrown).
        throw (T) thrown;
    }
}
