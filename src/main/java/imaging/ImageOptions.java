package imaging;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's Glide request options (size overrides, transforms) passed to the image loader.
 */
public class ImageOptions extends RequestOptions {

    /**
     * Applies a bitmap transform. A required transform fails loads of resources it can't handle; an
     * optional one is skipped for them.
     */
    public ImageOptions applyTransform(Transformation<Bitmap> transformation, boolean isRequired) {
        // Both calls are typed to return RequestOptions; the cast relies on them handing back this
        // ImageOptions or a copy of its class.
        return (ImageOptions) (isRequired ? transform(transformation) : optionalTransform(transformation));
    }
}
