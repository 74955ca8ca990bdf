/*
 * Holds one bet choice as plain mutable state and builds lists of them from method options:
 * fromOptions copies each option's id, info, method id and odds into a fresh bet and leaves every
 * other field at its default.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class BetSelection implements Serializable {
        @JsonField(value = "id")
    private String id;
        @JsonField(value = "info")
    private String info;
        @JsonField(value = "isselect")
    private boolean isselect;
        @JsonField(value = "methodId")
    private String methodId;
        @JsonField(value = "money")
    private double money;
        @JsonField(value = "odds")
    private String odds;

    public String getId() {
        return this.id;
    }

    public String getInfo() {
        return this.info;
    }

    public String getMethodId() {
        return this.methodId;
    }

    public double getMoney() {
        return this.money;
    }

    public String getOdds() {
        return this.odds;
    }

    public boolean isIsselect() {
        return this.isselect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    /** The games of a lottery method as selectable bets (not selected, no money yet). */
    public static java.util.List<BetSelection> fromOptions(java.util.List<app.model7.MethodOption> options) {
        java.util.List<BetSelection> bets = new java.util.ArrayList<>();
        // A null list yields an empty, modifiable list rather than null, so callers can iterate
        // the result without a check.
        if (options == null) {
            return bets;
        }
        // One bet per option, in the same order; a null element is not skipped, and reading its id
        // throws NullPointerException.
        for (app.model7.MethodOption option : options) {
            BetSelection bet = new BetSelection();
            bet.setId(option.getId());
            bet.setInfo(option.getInfo());
            // The method id is turned into text with String.valueOf, so for example a method id of
            // 7 becomes "7".
            bet.setMethodId(String.valueOf(option.getMethodId()));
            bet.setOdds(option.getOdds());
            bets.add(bet);
        }
        return bets;
    }
}
