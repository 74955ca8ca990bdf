/*
 * Runs one of several background jobs, chosen by an integer type given at construction, on
 * whichever thread executes it. Type 0 hands a URL load to a loader, 1 downloads and decodes a
 * bitmap and posts it to a handler, 2 reads, inflates and decodes a stream into a sound entity, 3
 * forwards a custom message, and any other type fetches a URL through OkHttp. The four payload
 * objects carry each job's arguments in a fixed order per type. Throwables that escape a branch
 * are rethrown unchanged through the private helper.
 */
package media.sample;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.quanelin.im.CustomMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicInteger;

import app.api2.Function1;
import app.dispatch.DispatchTask;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import image.ImageLoader;
import app.result.ResultCodes;
import app.player.JoinRetryRunnable;
import app.room.anim.ActionRunner;
import app.room.anim.BaccaratMethod;
import app.room.anim.ImageSource;
import app.room.anim.ObjectRegistry;
import app.room.anim.ResultCallback;
import app.room.gift.SvgaUrlLoader;
import app.util.Intrinsics;
import app.wire.adapter.SoundEntity;

public final class LoadTask implements Runnable {
    /**
     * Selects the branch in run(): 0, 1, 2 and 3 have their own cases, and any other value falls
     * to the default branch.
     */
    public final int taskType;
    /**
     * The payloads are untyped, and run() casts them according to taskType, so a payload of the
     * wrong type fails with ClassCastException only when the task runs.
     */
    public final Object payload1;
    public final Object payload2;
    public final Object payload3;
    public final Object payload4;

    @Override
    public final void run() {
        try {
            int i = taskType;
            Object obj = payload1;
            Object obj2 = payload2;
            Object obj3 = payload3;
            Object obj4 = payload4;
            switch (i) {
                // Passes source.url with the panel and the click listener to the loader; nothing
                // else happens on this thread.
                case 0: {
                    Source source = (Source) obj;
                    Loader loader = (Loader) obj2;
                    GiftPanel giftPanel = (GiftPanel) obj3;
                    PanelClickListener panelClickListener = (PanelClickListener) obj4;
                    loader.load(source.url, giftPanel, panelClickListener);
                    return;
                }
                // new URL and openConnection sit outside the inner try, so a malformed URL or a
                // failed open escapes to the outer catch and leaves run() instead of being
                // printed.
                case 1: {
                    String str = (String) obj;
                    Handler handler = (Handler) obj2;
                    ObjectRegistry objectRegistry = (ObjectRegistry) obj3;
                    String str2 = (String) obj4;
                    Intrinsics.checkNotNullParameter(str, "$url");
                    Intrinsics.checkNotNullParameter(handler, "$handler");
                    Intrinsics.checkNotNullParameter(objectRegistry, "this$0");
                    Intrinsics.checkNotNullParameter(str2, "$forKey");
                    URLConnection openConnection = new URL(str).openConnection();
                    HttpURLConnection httpURLConnection = openConnection instanceof HttpURLConnection ? (HttpURLConnection) openConnection : null;
                    // A connection that is not HTTP is skipped without any callback.
                    if (httpURLConnection != null) {
                        try {
                            // 20000 ms applies only to connecting; no read timeout is set here, so
                            // a stalled body can block this thread.
                            httpURLConnection.setConnectTimeout(20000);
                            httpURLConnection.setRequestMethod("GET");
                            httpURLConnection.connect();
                            InputStream inputStream = httpURLConnection.getInputStream();
                            try {
                                Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
                                // When decodeStream returns null, because the data does not decode
                                // as an image, nothing is posted, so the registry gets no callback
                                // for this key.
                                if (decodeStream != null) {
                                    // The bitmap goes through the handler, so the registry side
                                    // runs on the handler's thread rather than on this one.
                                    handler.post(new JoinRetryRunnable(objectRegistry, decodeStream, str2, 8));
                                }
                            } catch (Throwable th) {
                                ImageLoader.closeWithSuppressed(inputStream, th);
                                throw th;
                            }
                            ImageLoader.closeWithSuppressed(inputStream, null);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        } finally {
                            // disconnect runs on every path, and any Throwable from it is
                            // swallowed so it cannot replace the earlier outcome.
                            try {
                                httpURLConnection.disconnect();
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    return;
                }
                // Reads the whole stream, hands the raw bytes to the executor keyed by cacheKey,
                // then inflates and decodes them into a SoundEntity whose ImageSource is loaded
                // with an ActionRunner bound to the callback.
                case 2: {
                    BaccaratMethod assetCache = (BaccaratMethod) obj;
                    InputStream inputStream2 = (InputStream) obj2;
                    ResultCallback resultCallback = (ResultCallback) obj3;
                    String str3 = (String) obj4;
                    AtomicInteger atomicInteger = BaccaratMethod.counter;
                    ResultCodes result = null;
                    Intrinsics.checkNotNullParameter(assetCache, "this$0");
                    Intrinsics.checkNotNullParameter(inputStream2, "$inputStream");
                    Intrinsics.checkNotNullParameter(str3, "$cacheKey");
                    try {
                        byte[] bytes = BaccaratMethod.readAll(inputStream2);
                        if (bytes != null) {
                            // Queued before inflating, so the raw bytes are handed off even if
                            // inflating or decoding fails afterwards.
                            BaccaratMethod.executor.execute(new DispatchTask(16, (Object) str3, (Object) bytes));
                            byte[] inflateBytes = BaccaratMethod.inflate(bytes);
                            if (inflateBytes != null) {
                                Object decode = SoundEntity.adapter.decode(inflateBytes);
                                Intrinsics.checkNotNullExpressionValue(decode, "ADAPTER.decode(inflateBytes)");
                                SoundEntity soundEntity = (SoundEntity) decode;
                                // The cache key string also serves as the File path of the
                                // entity's image source.
                                ImageSource imageSource = new ImageSource(soundEntity, new File(str3));
                                imageSource.load(new ActionRunner(assetCache, imageSource, resultCallback, 1));
                                result = ResultCodes.SUCCESS;
                            }
                            if (result == null) {
                                BaccaratMethod.reportError(new Exception("Input.inflate(bytes) cause exception"), resultCallback);
                            }
                            result = ResultCodes.SUCCESS;
                        }
                        if (result == null) {
                            BaccaratMethod.reportError(new Exception("Input.readAsBytes(inputStream) cause exception"), resultCallback);
                        }
                    } catch (Exception e4) {
                        // Exceptions from reading, inflating or decoding reach the callback
                        // through reportError instead of propagating.
                        BaccaratMethod.reportError(e4, resultCallback);
                    } finally {
                        // The stream is closed whatever happened; an IOException from close is not
                        // caught here and reaches the outer catch.
                        inputStream2.close();
                    }
                    return;
                }
                case 3:
                    // Passes the four payloads unchanged and in order to the static message
                    // handler.
                    CustomMsgListener.handleCustomMessage((String) obj, (String) obj2, (V2TIMGroupMemberInfo) obj3, (byte[]) obj4);
                    return;
                // Fetches the URL on the calling thread, because execute() is synchronous, and
                // gives function1 the response body stream or function12 the IOException.
                default: {
                    SvgaUrlLoader svgaUrlLoader = (SvgaUrlLoader) obj;
                    URL url = (URL) obj2;
                    Function1 function1 = (Function1) obj3;
                    Function1 function12 = (Function1) obj4;
                    Request.Builder requestBuilder = new Request.Builder();
                    Intrinsics.checkParameterIsNotNull(url, "url");
                    String url2 = url.toString();
                    Intrinsics.checkExpressionValueIsNotNull(url2, "url.toString()");
                    // HttpUrl.get throws IllegalArgumentException for a string it cannot parse as
                    // an http or https URL; that is not an IOException, so it leaves run() through
                    // the outer catch.
                    requestBuilder.url(HttpUrl.get(url2));
                    requestBuilder.method("GET", null);
                    Request build = requestBuilder.build();
                    try {
                        // Keeps the IOException catch clause below legal.
                        if (false) {
                            throw (IOException) null;
                        }
                        OkHttpClient client = svgaUrlLoader.svgaView.client;
                        // function1 receives the open body stream; nothing here closes it or the
                        // response.
                        function1.invoke(client.newCall(build).execute().body().byteStream());
                    } catch (IOException e5) {
                        e5.printStackTrace();
                        // The error callback runs on this thread after the stack trace is printed.
                        function12.invoke(e5);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown as it is rather than wrapped,
            // which lets run() pass on exceptions that Runnable.run cannot declare.
            throw rethrow(thrown);
        }
    }

    /**
     * Payloads come first and the type last; each is stored as given, with no checks.
     */
    public LoadTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.taskType = i;
        this.payload1 = obj;
        this.payload2 = obj2;
        this.payload3 = obj3;
        this.payload4 = obj4;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is to an erased type variable, so it checks nothing and the original throwable
        // is thrown. At the call site T is inferred as RuntimeException. The RuntimeException
        // return type only lets callers write throw, since the method never returns.
        throw (T) thrown;
    }
}
