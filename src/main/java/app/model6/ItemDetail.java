/*
 * Promotion summary read from JSON: nine String fields, each bound to its key by JsonField, with
 * getters and setters that pass values through untouched.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * Promotion data: commissions (today, yesterday, claimable, history), codes and the share page.
 */
public class ItemDetail implements Serializable {
    /**
     * All four commission amounts are Strings, not numbers, so they can be shown as sent but need
     * parsing before any sum or comparison.
     */
    @JsonField("todaySion")
    private String todaySion;
    @JsonField("yesterdaySion")
    private String yesterdaySion;
    @JsonField("canSion")
    private String canSion;
    @JsonField("historySion")
    private String historySion;
    /**
     * Field and accessor names keep the snake_case of their JSON keys (member_code, inviter_code),
     * unlike the camelCase commission fields above.
     */
    @JsonField("member_code")
    private String member_code;
    @JsonField("inviter_code")
    private String inviter_code;
    /**
     * url, share_background and share_icon together describe the share page; they are plain
     * Strings and nothing here checks that they are well-formed links.
     */
    @JsonField("url")
    private String url;
    @JsonField("share_background")
    private String share_background;
    /**
     * Any of these fields stays null while it has never been set, so check it before use.
     */
    @JsonField("share_icon")
    private String share_icon;

    public String getTodaySion() {
        return todaySion;
    }

    public void setTodaySion(String todaySion) {
        this.todaySion = todaySion;
    }

    public String getYesterdaySion() {
        return yesterdaySion;
    }

    public void setYesterdaySion(String yesterdaySion) {
        this.yesterdaySion = yesterdaySion;
    }

    public String getCanSion() {
        return canSion;
    }

    public void setCanSion(String canSion) {
        this.canSion = canSion;
    }

    public String getHistorySion() {
        return historySion;
    }

    public void setHistorySion(String historySion) {
        this.historySion = historySion;
    }

    public String getMember_code() {
        return member_code;
    }

    public void setMember_code(String member_code) {
        this.member_code = member_code;
    }

    public String getInviter_code() {
        return inviter_code;
    }

    public void setInviter_code(String inviter_code) {
        this.inviter_code = inviter_code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShare_background() {
        return share_background;
    }

    public void setShare_background(String share_background) {
        this.share_background = share_background;
    }

    public String getShare_icon() {
        return share_icon;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }
}
