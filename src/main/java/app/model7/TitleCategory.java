/*
 * Pairs a title string with an int classfy code, each kept exactly as set with no validation.
 * TitleListResponse carries a list of these.
 */
package app.model7;

import java.io.Serializable;

public final class TitleCategory implements Serializable {
    @json.JsonField("classfy")
    private int classfy;
    @json.JsonField("title")
    private String title;

    public int getClassfy() {
        return this.classfy;
    }

    public String getTitle() {
        return this.title;
    }

    public void setClassfy(int classfy) {
        this.classfy = classfy;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
