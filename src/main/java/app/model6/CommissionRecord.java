/*
 * Holds a commission amount, a creation time and two identifiers, with field and accessor names
 * that match their snake_case JSON keys.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class CommissionRecord implements Serializable {
    /**
     * The amount is held as a double, so decimal values are approximate; for example, 0.1 + 0.2
     * evaluates to 0.30000000000000004, so round totals before showing or comparing them.
     */
    @JsonField("commission") private double commission;
    @JsonField("create_time") private String create_time;
    @JsonField("id") private String id;
    @JsonField("member_id") private String member_id;

    public double getCommission() {
        return this.commission;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getId() {
        return this.id;
    }

    public String getMember_id() {
        return this.member_id;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
