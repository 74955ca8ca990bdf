/*
 * Holds four totals, each a double tied to a snake_case JSON key. The fields are independent:
 * setting total_payout or total_revenue leaves total_profit unchanged, because nothing here
 * derives one value from another.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class GameStatistics implements Serializable {
    /**
     * All four read 0.0 until set, so a missing total and a true zero look the same.
     */
    @JsonField("total_cell_score") private double total_cell_score;
    @JsonField("total_payout") private double total_payout;
    @JsonField("total_profit") private double total_profit;
    @JsonField("total_revenue") private double total_revenue;

    public double getTotal_cell_score() {
        return this.total_cell_score;
    }

    public double getTotal_payout() {
        return this.total_payout;
    }

    public double getTotal_profit() {
        return this.total_profit;
    }

    public double getTotal_revenue() {
        return this.total_revenue;
    }

    public void setTotal_cell_score(double total_cell_score) {
        this.total_cell_score = total_cell_score;
    }

    public void setTotal_payout(double total_payout) {
        this.total_payout = total_payout;
    }

    public void setTotal_profit(double total_profit) {
        this.total_profit = total_profit;
    }

    public void setTotal_revenue(double total_revenue) {
        this.total_revenue = total_revenue;
    }
}
