package app.room.anim;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Inflater;

import media.sample.LoadTask;

/**
 * SVGA animation parser (the app's copy of SVGAParser): reads a .svga file from the assets,
 * inflates and decodes it on a worker thread into an ImageSource and hands that to a
 * ResultCallback on the main thread. The decoding itself runs in LoadTask (task 2).
 */
public final class BaccaratMethod {
    private static final String TAG = "SVGAParser";

    /** Numbers the worker threads. */
    public static final AtomicInteger counter = new AtomicInteger(0);

    /** Worker threads for decoding and for writing the cache. */
    public static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            // Threads are numbered from 0 in creation order. The pool reuses idle threads and has
            // no upper limit.
            return new Thread(r, "SVGAParser-Thread-" + counter.getAndIncrement());
        }
    });

    /**
     * reportError and deliverResult post through this handler, so callbacks run on the main
     * thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Context context;

    public BaccaratMethod(Context context) {
        // Keeps the application context when there is one, so the parser does not hold on to an
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Decodes the named asset and reports it to callback. */
    public final void playSvga(String assetName, ResultCallback callback) {
        decodeFromAssets(assetName, callback);
    }

    public final void load(String assetName, ResultCallback callback) {
        decodeFromAssets(assetName, callback);
    }

    public final void play(String assetName, ResultCallback callback) {
        decodeFromAssets(assetName, callback);
    }

    public final void decodeFromAssets(final String assetName, final ResultCallback callback) {
        // Opening the asset and decoding both run on a worker thread. An open failure reaches the
        // callback through reportError.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                InputStream input;
                try {
                    input = context.getAssets().open(assetName);
                } catch (IOException e) {
                    reportError(e, callback);
                    return;
                }
                // LoadTask closes the stream when it is done.
                new LoadTask(BaccaratMethod.this, input, callback, cacheKey("file:///assets/" + assetName), 2).run();
            }
        });
    }

    /** Key of a source in the SVGA cache: the MD5 of its address in hex. */
    public static String cacheKey(String source) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes("UTF-8"));
            // %032x pads with zeros, so the 128-bit digest always gives 32 hex digits, even with
            // leading zero bytes.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // This key is used when MD5 or UTF-8 is unavailable. It has only 32 bits, so
            // collisions are likelier.
            return Integer.toHexString(source.hashCode());
        }
    }

    /** Reads the whole stream; null when reading fails. */
    public static byte[] readAll(InputStream input) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        try {
            int n;
            // Does not close the stream. The caller owns it.
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            Log.e(TAG, "read failed", e);
            return null;
        }
    }

    /** Inflates zlib-compressed bytes; null when they are not valid zlib data. */
    public static byte[] inflate(byte[] bytes) {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes, 0, bytes.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer, 0, buffer.length);
                // Stops when there is no output and nothing left to feed, or a dictionary is
                // wanted. Otherwise the loop would spin forever.
                if (n <= 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
            // Truncated input leaves the inflater unfinished. That counts as invalid data and
            // gives null.
            return inflater.finished() ? out.toByteArray() : null;
        } catch (Exception e) {
            Log.e(TAG, "inflate failed", e);
            return null;
        } finally {
            // Frees the inflater's native memory on every path, including failures.
            inflater.end();
        }
    }

    /** Logs the failure and tells the callback on the main thread. */
    public static void reportError(final Exception e, final ResultCallback callback) {
        Log.e(TAG, "parse failed", e);
        // Without a callback the error is only logged.
        if (callback == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError();
            }
        });
    }

    /** Hands the decoded animation to the callback on the main thread. */
    public static void deliverResult(final ResultCallback callback, final ImageSource result) {
        if (callback == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
