package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

import java.util.concurrent.Executor;

/** A Glide request built against a {@link GlideRequestManager}, loading into TranscodeType. */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    public GlideRequestBuilder(Glide glide, GlideRequestManager requestManager, Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager.manager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    /**
     * Starts the request into target with the given options and an optional listener. Results
     * are delivered on Glide's main-thread callback executor, which is what callbackExecutor is.
     */
    public <Y extends Target<TranscodeType>> Y into(Y target, RequestListener<TranscodeType> listener,
            BaseRequestOptions<?> options, Executor callbackExecutor) {
        GlideRequestBuilder<TranscodeType> request = options == this ? this : apply(options);
        if (listener != null) {
            request = (GlideRequestBuilder<TranscodeType>) request.addListener(listener);
        }
        return request.into(target);
    }

    /**
     * The same for one of the app's own targets: Glide loads into a full-size target that hands
     * every callback on to it. Returns the app's target.
     */
    public app.target.Target into(final app.target.Target target, RequestListener<TranscodeType> listener,
            BaseRequestOptions<?> options, Executor callbackExecutor) {
        into(new CustomTarget<TranscodeType>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                target.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                target.onLoadFailed(errorDrawable);
            }

            @Override
            public void onResourceReady(TranscodeType resource, Transition<? super TranscodeType> transition) {
                target.onResourceReady(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                target.onLoadCleared(placeholder);
            }
        }, listener, options, callbackExecutor);
        return target;
    }
}
