package app.request;

import com.bumptech.glide.request.Request;

/** Told when an image request starts loading and when it has finished. */
public interface RequestListener {
    void onLoadStarted(Request request);

    void onRequestFinished(Request request);
}
