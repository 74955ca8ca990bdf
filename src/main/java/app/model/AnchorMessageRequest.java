/*
 * Carries three strings, content, mobile and anchor, each written by its own setter and tagged
 * with a JSON key of the same name.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class AnchorMessageRequest implements Serializable {

    @JsonField("content")
    private String content;

    @JsonField("mobile")
    private String mobile;

    @JsonField("anchor")
    private String anchor;

    public final void setContent(final String v) {
        content = v;
    }

    public final void setMobile(final String v) {
        mobile = v;
    }

    public final void setAnchor(final String v) {
        anchor = v;
    }
}
