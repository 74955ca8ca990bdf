/*
 * Latest draw of one lottery, with each field bound to its JSON key by JsonField and read or
 * written through plain accessors.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * Latest draw of one lottery: id, name, icon, issue, the drawn code and its analysis.
 */
public class LotteryResult implements Serializable {
    @JsonField("id")
    private int id;
    @JsonField("name")
    private String name;
    @JsonField("icon")
    private String icon;
    /**
     * issue and code are Strings, so an issue number or a drawn code keeps any leading zeros the
     * server sends.
     */
    @JsonField("issue")
    private String issue;
    @JsonField("code")
    private String code;
    /**
     * analyse holds the analysis text of the drawn code as one String; this class neither parses
     * it nor checks it against code.
     */
    @JsonField("analyse")
    private String analyse;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAnalyse() {
        return analyse;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }
}
