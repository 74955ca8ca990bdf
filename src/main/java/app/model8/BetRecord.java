/*
 * Carries one bet entry as JSON-mapped fields, with plain getters and setters that store and
 * return values unchanged. Most string fields start as empty strings and betInfo starts as a fresh
 * BetInfo, so a newly constructed record returns non-null values for them until a setter replaces
 * them.
 */
package app.model8;

import java.io.Serializable;

import json.JsonField;

public final class BetRecord implements Serializable {
    /**
     * Unlike the other strings, analyse has no initializer, so it stays null until set.
     */
    @JsonField("analyse")
    private String analyse;
    /**
     * The int fields and diamonds default to zero when never set, so zero cannot tell an unset
     * value from an explicit one.
     */
    @JsonField("analyseGameId")
    private int analyseGameId;
    @JsonField("at")
    private int at;
    @JsonField("cutDown")
    private int cutDown;
    /**
     * diamonds is the only fractional field, so amounts keep any decimal part.
     */
    @JsonField("diamonds")
    private double diamonds;
    @JsonField("id")
    private int id;
    @JsonField("msg")
    private String msg = "";
    @JsonField("userId")
    private String userId = "";

    @JsonField("name")
    private String name = "";
    @JsonField("lotteryType")
    private String lotteryType = "";
    @JsonField("code")
    private String code = "";
    @JsonField("lotteryIssue")
    private String lotteryIssue = "";
    @JsonField("curIssue")
    private String curIssue = "";
    /**
     * Each record starts with its own BetInfo instance rather than sharing one.
     */
    @JsonField("betInfo")
    private BetInfo betInfo = new BetInfo();

    public String getAnalyse() {
        return analyse;
    }

    public int getAnalyseGameId() {
        return analyseGameId;
    }

    public int getAt() {
        return at;
    }

    public BetInfo getBetInfo() {
        return betInfo;
    }

    public String getCode() {
        return code;
    }

    public String getCurIssue() {
        return curIssue;
    }

    public int getCutDown() {
        return cutDown;
    }

    public double getDiamonds() {
        return diamonds;
    }

    public int getId() {
        return id;
    }

    public String getLotteryIssue() {
        return lotteryIssue;
    }

    public String getLotteryType() {
        return lotteryType;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public void setAnalyseGameId(int analyseGameId) {
        this.analyseGameId = analyseGameId;
    }

    public void setAt(int at) {
        this.at = at;
    }

    /**
     * Stores the reference as given with no copy, so later changes to the passed BetInfo show
     * through this record; null is accepted and getBetInfo then returns null.
     */
    public void setBetInfo(BetInfo betInfo) {
        this.betInfo = betInfo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurIssue(String curIssue) {
        this.curIssue = curIssue;
    }

    public void setCutDown(int cutDown) {
        this.cutDown = cutDown;
    }

    public void setDiamonds(double diamonds) {
        this.diamonds = diamonds;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLotteryIssue(String lotteryIssue) {
        this.lotteryIssue = lotteryIssue;
    }

    public void setLotteryType(String lotteryType) {
        this.lotteryType = lotteryType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
