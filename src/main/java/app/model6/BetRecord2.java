/*
 * Plain data holder for one betting record, filled from JSON through @JsonField key names. Total
 * bet and profit are doubles, and creation time and game id are strings. Agent and platform id are
 * typed as Object, so their JSON shape is not fixed here. The getters and setters read and write
 * the fields with no checks.
 */
package app.model6;

import json.JsonField;

public final class BetRecord2 {
    @JsonField("agent")
    private Object agent;

    /**
     * A double, so amounts are binary floating-point values rather than exact decimals.
     */
    @JsonField("all_bet")
    private double all_bet;

    @JsonField("create_time")
    private String create_time;

    @JsonField("game_id")
    private String game_id;

    @JsonField("platform_id")
    private Object platform_id;

    @JsonField("profit")
    private double profit;

    public Object getAgent() {
        return agent;
    }

    public double getAll_bet() {
        return all_bet;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGame_id() {
        return game_id;
    }

    public Object getPlatform_id() {
        return platform_id;
    }

    public double getProfit() {
        return profit;
    }

    public void setAgent(Object agent) {
        this.agent = agent;
    }

    public void setAll_bet(double all_bet) {
        this.all_bet = all_bet;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setPlatform_id(Object platform_id) {
        this.platform_id = platform_id;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }
}
