/*
 * Holds one wheel prize entry: a name plus int prize and rotateTimes values, each bound to its
 * @JsonField key with plain accessors.
 */
package app.model7;

import json.JsonField;
import java.io.Serializable;

public final class LuckyWheelPrize implements Serializable {

    @JsonField("name")
    private String name;

    @JsonField("prize")
    private int prize;

    /**
     * rotateTimes is stored as given, and nothing here checks that it is positive.
     */
    @JsonField("rotateTimes")
    private int rotateTimes;

    public String getName() {
        return this.name;
    }

    public int getPrize() {
        return this.prize;
    }

    public int getRotateTimes() {
        return this.rotateTimes;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setPrize(int i) {
        this.prize = i;
    }

    public void setRotateTimes(int i) {
        this.rotateTimes = i;
    }
}
