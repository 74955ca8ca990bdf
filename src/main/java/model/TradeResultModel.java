/*
 * Models a trade reply whose data object carries two doubles bound to the keys money and diamonds.
 * Getters and setters pass them through unchanged.
 */
package model;

import java.io.Serializable;

import app.model6.BaseResponse;
import json.JsonField;

/**
 * Reply of a purchase or exchange: the balances after it.
 */
public class TradeResultModel extends BaseResponse {
    /**
     * Stays null until set, e.g. by the parser from the "data" key, so readers check it first.
     */
    @JsonField("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /** The reply's "data" object. */
    public static class Data implements Serializable {
        /**
         * As primitives these start at 0, so a key that is never set reads as a zero balance.
         */
        @JsonField("money")
        private double money;
        @JsonField("diamonds")
        private double diamonds;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public double getDiamonds() {
            return diamonds;
        }

        public void setDiamonds(double diamonds) {
            this.diamonds = diamonds;
        }
    }
}
