/*
 * Holds one lottery result read from JSON keys; every field is a String except countdown.
 */
package model.lottery;

import java.io.Serializable;

import json.JsonField;

public final class LotteryResult implements Serializable {

    @JsonField(value = "analyse")
    private String analyse;
    @JsonField(value = "code")
    private String code;
    @JsonField(value = "codeJust")
    private String codeJust;
    @JsonField(value = "codeJustDesc")
    private String codeJustDesc;
    /**
     * An instance whose countdown is never set reports 0, which readers can't tell apart from a
     * real zero.
     */
    @JsonField(value = "countdown")
    private int countdown;
    /**
     * Kept as a String, like BetRecord's issue, so the two compare with equals rather than ==.
     */
    @JsonField(value = "issue")
    private String issue;

    public String getAnalyse() {
        return analyse;
    }

    public String getCode() {
        return code;
    }

    public String getCodeJust() {
        return codeJust;
    }

    public String getCodeJustDesc() {
        return codeJustDesc;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getIssue() {
        return issue;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeJust(String codeJust) {
        this.codeJust = codeJust;
    }

    public void setCodeJustDesc(String codeJustDesc) {
        this.codeJustDesc = codeJustDesc;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }
}
