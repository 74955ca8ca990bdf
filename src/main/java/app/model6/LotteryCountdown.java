/*
 * Serializable bean with three @JsonField-tagged fields, an issue string, a codeJust string and an
 * int countdown, exposed through plain accessors.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

public final class LotteryCountdown implements Serializable {

    @JsonField("codeJust")
    private String codeJust;
    /**
     * countdown is a primitive int, so it starts at 0, and nothing here decrements it or rejects
     * negative values.
     */
    @JsonField("countdown")
    private int countdown;
    @JsonField("issue")
    private String issue;

    public String getCodeJust() {
        return this.codeJust;
    }

    public int getCountdown() {
        return this.countdown;
    }

    public String getIssue() {
        return this.issue;
    }

    public void setCodeJust(String codeJust) {
        this.codeJust = codeJust;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }
}
