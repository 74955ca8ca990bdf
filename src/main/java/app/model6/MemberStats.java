/*
 * Holds a String member_code and four double amounts, canSion, historySion, todaySion and
 * yesterdaySion, under matching JsonField keys. The class keeps no relation among the four
 * amounts; each setter stores its value as given and each getter returns it.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class MemberStats implements Serializable{

    @JsonField("canSion")
    private double canSion;
    
    @JsonField("historySion")
    private double historySion;
    
    /**
     * member_code is the only String here; it is null until set, while the doubles start at 0.0.
     */
    @JsonField("member_code")
    private String member_code;
    
    @JsonField("todaySion")
    private double todaySion;
    
    @JsonField("yesterdaySion")
    private double yesterdaySion;

    public double getCanSion() {
        return canSion;
    }

    public double getHistorySion() {
        return historySion;
    }

    public String getMember_code() {
        return member_code;
    }

    public double getTodaySion() {
        return todaySion;
    }

    public double getYesterdaySion() {
        return yesterdaySion;
    }

    public void setCanSion(double canSion) {
        this.canSion = canSion;
    }

    public void setHistorySion(double historySion) {
        this.historySion = historySion;
    }

    public void setMember_code(String member_code) {
        this.member_code = member_code;
    }

    public void setTodaySion(double todaySion) {
        this.todaySion = todaySion;
    }

    public void setYesterdaySion(double yesterdaySion) {
        this.yesterdaySion = yesterdaySion;
    }


}
