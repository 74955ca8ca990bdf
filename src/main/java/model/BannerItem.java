/*
 * Serializable model of one banner, whose single string is bound to the JSON key cover_img.
 */
package model;

import java.io.Serializable;

import json.JsonField;

/**
 * A banner: its cover image.
 */
public class BannerItem implements Serializable {
    @JsonField("cover_img")
    private String cover_img;

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }
}
