/*
 * Holds two separate avatar image strings mapped to the JSON keys headImage and headImg, with
 * accessors that store and return them unchanged.
 */
package app.model8;

import java.io.Serializable;

import json.JsonField;

public final class AvatarInfo implements Serializable {
    @JsonField("headImage")
    private String headImage;
    /**
     * This field is independent of headImage, so setting one leaves the other as it was.
     */
    @JsonField("headImg")
    private String headImg;

    public String getHeadImage() {
        return headImage;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
