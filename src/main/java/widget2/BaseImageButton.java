package widget2;

import android.content.Context;
import android.widget.ImageButton;

import decor.Decorable;
import tint.Tintable;

public abstract class BaseImageButton extends ImageButton implements Tintable, Decorable {

    /**
     * Hands ImageButton the Context the subclass is built with.
     */
    protected BaseImageButton(Context context) {
        super(context);
    }
}
