/*
 * BaseResponse subclass whose data starts as a WheelDetail built with a reference to this
 * response, until setData replaces it.
 */
package app.lottery.bean;

import app.model6.BaseResponse;
import com.quanelin.myframe.bean.wheel.WheelDetail;
import json.JsonField;

public final class WheelResponse extends BaseResponse {

    @JsonField(value = "data")
    private WheelDetail data = new WheelDetail(this);

    public WheelDetail getData() {
        return data;
    }

    public void setData(WheelDetail data) {
        this.data = data;
    }
}
