/*
 * Describes one wheel prize slot: name, prize amount, prizeId, weight and wheelType, all plain int
 * or string values. WheelResult carries a list of these in wheelPrizeRsps.
 */
package app.model7;

import java.io.Serializable;

public final class WheelPrize implements Serializable {
    @json.JsonField("name")
    private String name;
    @json.JsonField("prize")
    private int prize;
    @json.JsonField("prizeId")
    private int prizeId;
    /**
     * weight is stored as given; nothing in this class normalises it or checks it against the
     * weights of other prizes.
     */
    @json.JsonField("weight")
    private int weight;
    @json.JsonField("wheelType")
    private int wheelType;

    public String getName() {
        return this.name;
    }

    public int getPrize() {
        return this.prize;
    }

    public int getPrizeId() {
        return this.prizeId;
    }

    public int getWeight() {
        return this.weight;
    }

    public int getWheelType() {
        return this.wheelType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWheelType(int wheelType) {
        this.wheelType = wheelType;
    }
}
