/*
 * Describes one prize record: its id, name, prize amount, the related puserId, the receive and
 * wheel types, a ctime string and an errorRemark. All fields are plain values with getters and
 * setters. RecordPage carries a list of these records as one page.
 */
package app.model7;

import java.io.Serializable;

public final class PrizeRecord implements Serializable {
    /**
     * ctime is kept as a string, so any date parsing or formatting happens outside this class.
     */
    @json.JsonField("ctime")
    private String ctime;
    @json.JsonField("errorRemark")
    private String errorRemark;
    @json.JsonField("id")
    private int id;
    @json.JsonField("name")
    private String name;
    @json.JsonField("prize")
    private int prize;
    @json.JsonField("puserId")
    private String puserId;
    /**
     * receiveType and wheelType are int codes with no checks; wheelType uses the same JSON key as
     * the field of that name on WheelPrize.
     */
    @json.JsonField("receiveType")
    private int receiveType;
    @json.JsonField("wheelType")
    private int wheelType;

    public String getCtime() {
        return this.ctime;
    }

    public String getErrorRemark() {
        return this.errorRemark;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getPrize() {
        return this.prize;
    }

    public String getPuserId() {
        return this.puserId;
    }

    public int getReceiveType() {
        return this.receiveType;
    }

    public int getWheelType() {
        return this.wheelType;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setErrorRemark(String errorRemark) {
        this.errorRemark = errorRemark;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public void setPuserId(String puserId) {
        this.puserId = puserId;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public void setWheelType(int wheelType) {
        this.wheelType = wheelType;
    }
}
