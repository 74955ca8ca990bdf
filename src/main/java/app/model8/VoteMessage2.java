/*
 * Chat message adding an integer pay_count and a vote_number, both read from and written to JSON
 * keys of the same names.
 */
package app.model8;

import json.JsonField;

public final class VoteMessage2 extends ChatMessage {

    @JsonField("pay_count")
    private int pay_count;

    /**
     * Held as a double, so fractional vote counts survive while pay_count stays integral.
     */
    @JsonField("vote_number")
    private double vote_number;

    public int getPay_count() {
        return pay_count;
    }

    public double getVote_number() {
        return vote_number;
    }

    public void setPay_count(int pay_count) {
        this.pay_count = pay_count;
    }

    public void setVote_number(double vote_number) {
        this.vote_number = vote_number;
    }

}
