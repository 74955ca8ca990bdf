package com.quanelin.myframe.ui.widget.room;

import android.content.Context;

import java.io.InputStream;
import java.net.URL;

import app.crash.EmptyFactory;
import app.room.anim.BaccaratMethod;
import app.room.anim.ResultCallback;
import media.sample.LoadTask;

/**
 * Loads the room's mount / effect animations for RoomCarsSVGAPlayViewC: an address is fetched by
 * {@link #callback} (the downloader, which the room may replace, e.g. by an SvgaUrlLoader on the
 * view's own thread and HTTP client) and decoded like a bundled animation; a plain name is read
 * from the bundled animations.
 */
public final class MountAnimationLoader {
    public final BaccaratMethod decoder;
    /** Downloads the animation files. */
    public EmptyFactory callback = new EmptyFactory();

    public MountAnimationLoader(Context context) {
        this.decoder = new BaccaratMethod(context);
    }

    /** Downloads and decodes the animation at this address; the result goes to the callback. */
    public void load(final URL url, final ResultCallback resultCallback) {
        // The key is taken from the address text before the download starts and is handed to the
        // decode task with the stream.
        final String key = BaccaratMethod.cacheKey(url.toString());
        callback.loadAsync(url,
                stream -> {
                    // Decodes and closes the stream.
                    new LoadTask(decoder, (InputStream) stream, resultCallback, key, 2).run();
                    return null;
                },
                error -> {
                    // A failure that is not an Exception is wrapped in one carrying its text, so
                    // reportError always receives an Exception.
                    BaccaratMethod.reportError(error instanceof Exception ? (Exception) error
                            : new Exception(String.valueOf(error)), resultCallback);
                    return null;
                });
    }

    /** An http(s) address is downloaded; anything else names a bundled animation. */
    public void load(String source, ResultCallback resultCallback) {
        if (source.startsWith("http://") || source.startsWith("https://")) {
            try {
                load(new URL(source), resultCallback);
            } catch (Exception e) {
                BaccaratMethod.reportError(e, resultCallback);
            }
        } else {
            decoder.load(source, resultCallback);
        }
    }
}
