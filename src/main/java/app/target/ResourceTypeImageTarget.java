/*
 * Image target holding the fixed resourceType that ImageViewTarget.setResourceInternal switches on
 * to pick bitmap or drawable display.
 */
package app.target;

import android.widget.ImageView;

public final class ResourceTypeImageTarget extends ImageViewTarget {

    public final int resourceType;

    public ResourceTypeImageTarget(ImageView view, int resourceType) {
        super(view);

        this.resourceType = resourceType;
    }
}
