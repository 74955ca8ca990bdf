package app.model6;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

import json.JsonField;

/**
 * Play rules of a lottery: its lines of text.
 */
public class GameRules implements Serializable {
    /**
     * Typed as ArrayList, so callers may use ArrayList methods. Each element is one line.
     */
    @JsonField("content")
    private ArrayList<String> content;

    public ArrayList<String> getContent() {
        return content;
    }

    public void setContent(ArrayList<String> content) {
        this.content = content;
    }
}
