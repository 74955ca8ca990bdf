/*
 * Holds an issue string, a codeJust string and an int countdown, each paired with its JSON key.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class LotteryIssue implements Serializable {
    @JsonField("codeJust") private String codeJust;
    /**
     * countdown is a plain int with no unit or range check here; it reads 0 when never set, and a
     * negative value is stored as given.
     */
    @JsonField("countdown") private int countdown;
    @JsonField("issue") private String issue;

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
