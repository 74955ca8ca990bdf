/*
 * Request body shared by the live-room lottery calls. Each private field carries a JsonField
 * annotation naming its JSON key, and plain getters and setters read and write it without checks.
 * One object serves both a bet, filled through the room, lottery, method, chip, amount and bets
 * fields, and a record-list query, filled through the page fields. Fields that a call does not set
 * keep their Java defaults of 0, 0.0 or null.
 */
package app.model;

import java.io.Serializable;

import json.JsonField;

/**
 * Body of the live-room lottery calls: the bet (room, lottery, method, chip, amount, bets) or the paging of the record lists.
 */
public class BetOrderRequest implements Serializable {
    @JsonField("id")
    private int id;
    /**
     * JSON keys here are snake_case (room_id, host_room_id, room_number) while the Java names are
     * camelCase, so a rename of a field must leave its annotation string unchanged.
     */
    @JsonField("room_id")
    private int roomId;
    @JsonField("host_room_id")
    private int hostRoomId;
    @JsonField("room_number")
    private int roomNumber;
    @JsonField("anchor")
    private int anchor;
    /**
     * Unlike its neighbours this key is camelCase, lotteryId, so it must not be turned into
     * lottery_id when the fields are edited.
     */
    @JsonField("lotteryId")
    private int lotteryId;
    @JsonField("method_id")
    private int methodId;
    @JsonField("chip")
    private int chip;
    /**
     * amount is a double while chip is an int, so a fractional stake can only travel through
     * amount.
     */
    @JsonField("amount")
    private double amount;
    @JsonField("bets")
    private String bets;
    @JsonField("bet_ids")
    private String betIds;
    @JsonField("page_num")
    private int pageNum;
    @JsonField("page_size")
    private int pageSize;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getHostRoomId() {
        return hostRoomId;
    }

    public void setHostRoomId(int hostRoomId) {
        this.hostRoomId = hostRoomId;
    }

    public int getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    public int getAnchor() {
        return anchor;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public int getMethodId() {
        return methodId;
    }

    public void setMethodId(int methodId) {
        this.methodId = methodId;
    }

    public int getChip() {
        return chip;
    }

    public void setChip(int chip) {
        this.chip = chip;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getBets() {
        return bets;
    }

    public void setBets(String bets) {
        this.bets = bets;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getBetIds() {
        return betIds;
    }

    public void setBetIds(String betIds) {
        this.betIds = betIds;
    }
}
