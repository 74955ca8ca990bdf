package widget2;

import android.widget.ImageButton;

import decor.Decorable;
import tint.Tintable;

public abstract class BaseImageButton extends ImageButton implements Tintable, Decorable {

    /**
     * Hands ImageButton a null Context; this class offers no constructor that takes one.
     */
    protected BaseImageButton() {
        super(null);
    }
}
