/*
 * BaseResponse subclass whose data field carries one LotteryCountdown, stored and returned as the
 * same reference.
 */
package app.model6;

import json.JsonField;

public final class RecordResponse extends BaseResponse{

    @JsonField("data")
    private LotteryCountdown data;
    
    public LotteryCountdown getData() {
        return data;
    }

    public void setData(LotteryCountdown data) {
        this.data = data;
    }


}
