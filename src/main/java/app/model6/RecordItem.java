/*
 * Customer-service contact bound from JSON: type is an int kind code, and name, icon and code are
 * Strings stored exactly as given.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * A customer-service contact: its kind (QQ, link ...), name, icon and account code.
 */
public class RecordItem implements Serializable {
    /**
     * This class gives no meaning to type values, so any code that branches on them must agree
     * with the server's numbering.
     */
    @JsonField("type")
    private int type;
    @JsonField("name")
    private String name;
    @JsonField("icon")
    private String icon;
    @JsonField("code")
    private String code;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
