/*
 * Describes one lottery issue: its issue identifier, the codeJust string and a countdown, all kept
 * as given with no parsing or checks.
 */
package app.model7;

import java.io.Serializable;

public final class LotteryIssue implements Serializable {
    @json.JsonField("codeJust")
    private String codeJust;
    /**
     * countdown is 0 until set, and nothing here counts it down over time.
     */
    @json.JsonField("countdown")
    private int countdown;
    @json.JsonField("issue")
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
