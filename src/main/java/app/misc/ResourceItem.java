/*
 * Describes one resource entry, made of a text resource id, a foreground image id, a background
 * image id and an open flag. Each field carries a JsonField key, so JSON keys map to fields. It is
 * Serializable, so it can be passed as a serialized value.
 */
package app.misc;

import java.io.Serializable;

import json.JsonField;

public final class ResourceItem implements Serializable{
    @JsonField("stringResourceId")
    private int stringResourceId;

    @JsonField("imageResourceId")
    private int imageResourceId;

    @JsonField("imageResourceBGId")
    private int imageResourceBGId;

    /**
     * A false default means the entry starts closed until JSON or setOpen sets it.
     */
    @JsonField("isOpen")
    private boolean isOpen;

    public int getImageResourceId() {
        return imageResourceId;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public int getImageResourceBGId() {
        return imageResourceBGId;
    }

    public void setImageResourceBGId(int imageResourceBGId) {
        this.imageResourceBGId = imageResourceBGId;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
