/*
 * Pairs an int chipAmount with a boolean flag; the flag's getter uses the isFlag form, and both
 * start at 0 and false until set.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class ChipStatus implements Serializable{

    @JsonField("chipAmount")
    private int chipAmount;
    
    @JsonField("flag")
    private boolean flag;

    public int getChipAmount() {
        return chipAmount;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setChipAmount(int chipAmount) {
        this.chipAmount = chipAmount;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }


}
