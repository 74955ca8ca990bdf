package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * A banner of the withdraw/hot list: its cover image.
 */
public class BaccaratMethod implements Serializable {
    /**
     * The field keeps the snake_case key, so its accessors are getCover_img and setCover_img.
     */
    @JsonField("cover_img")
    private String cover_img;

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }
}
