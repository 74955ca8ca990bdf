package response;

import java.io.Serializable;

import app.model6.BaseResponse;
import json.JsonField;

/**
 * Reply of a Mark Six bet: the balance after it (the settle reply that the bet presenter hands on).
 */
public class BetResponse extends lotterydata.SettleResponse {
    /**
     * Read from the reply's "data" object.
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
         * The balance after the bet, from the "money" field of "data".
         */
        @JsonField("money")
        private double money;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
