/*
 * Holds one ranking entry as plain mutable state with paired getters and setters, every field
 * keyed by a @JsonField annotation spelled like the field. Two identifiers exist side by side, an
 * int anchorid and a String id, plus a String memberId; no code here links or checks them. Nothing
 * computes the totals or the difference field from the others, so each number is only what was
 * last stored.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class AnchorRankInfo implements Serializable {
    @JsonField(value = "anchorid")
    private int anchorid;
    @JsonField(value = "dayDiamonds")
    private double dayDiamonds;
    @JsonField(value = "dayTicket")
    private double dayTicket;
    /**
     * Stored on its own, not derived: setting dayTicket does not update this field, so a caller
     * changing one must set the other if the two are meant to agree.
     */
    @JsonField(value = "dayTicketUpdiff")
    private double dayTicketUpdiff;
    @JsonField(value = "headImage")
    private String headImage;
    @JsonField(value = "id")
    private String id;
    @JsonField(value = "liveIn")
    private int liveIn;
    @JsonField(value = "memberId")
    private String memberId;
    @JsonField(value = "nickname")
    private String nickname;
    /**
     * Held as a String though named like a number, while sort is an int; comparing entries by num
     * compares text, so "10" orders before "9".
     */
    @JsonField(value = "num")
    private String num;
    @JsonField(value = "repId")
    private String repId;
    @JsonField(value = "repdate")
    private String repdate;
    @JsonField(value = "reptime")
    private String reptime;
    @JsonField(value = "sort")
    private int sort;
    /**
     * Explicitly starts at 0.0, the same value a double field gets by default, so an entry that
     * never sets it still reads as zero.
     */
    @JsonField(value = "totalPrize")
    private double totalPrize = 0.0D;

    public int getAnchorid() {
        return this.anchorid;
    }

    public double getDayDiamonds() {
        return this.dayDiamonds;
    }

    public double getDayTicket() {
        return this.dayTicket;
    }

    public double getDayTicketUpdiff() {
        return this.dayTicketUpdiff;
    }

    public String getHeadImage() {
        return this.headImage;
    }

    public String getId() {
        return this.id;
    }

    public int getLiveIn() {
        return this.liveIn;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getNum() {
        return this.num;
    }

    public String getRepId() {
        return this.repId;
    }

    public String getRepdate() {
        return this.repdate;
    }

    public String getReptime() {
        return this.reptime;
    }

    public int getSort() {
        return this.sort;
    }

    public double getTotalPrize() {
        return this.totalPrize;
    }

    public void setAnchorid(int anchorid) {
        this.anchorid = anchorid;
    }

    public void setDayDiamonds(double dayDiamonds) {
        this.dayDiamonds = dayDiamonds;
    }

    public void setDayTicket(double dayTicket) {
        this.dayTicket = dayTicket;
    }

    public void setDayTicketUpdiff(double dayTicketUpdiff) {
        this.dayTicketUpdiff = dayTicketUpdiff;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveIn(int liveIn) {
        this.liveIn = liveIn;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRepId(String repId) {
        this.repId = repId;
    }

    public void setRepdate(String repdate) {
        this.repdate = repdate;
    }

    public void setReptime(String reptime) {
        this.reptime = reptime;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTotalPrize(double totalPrize) {
        this.totalPrize = totalPrize;
    }
}
