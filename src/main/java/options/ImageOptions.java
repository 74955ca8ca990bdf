package options;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options for banner images, with the bitmap transformation chosen by the caller.
 */
public class ImageOptions extends RequestOptions {

    /**
     * Applies the transformation; when required, images that cannot take it fail to load,
     * otherwise it is applied where it can be.
     */
    public RequestOptions applyTransform(Transformation<Bitmap> transformation, boolean required) {
        // Both calls return the options for chaining; optionalTransform skips resources the
        // transformation does not apply to.
        return required ? transform(transformation) : optionalTransform(transformation);
    }
}
