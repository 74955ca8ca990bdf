/*
 * BaseResponse subclass whose data is a list of WheelWinnerRecord, starting empty so getData is
 * non-null until setData stores another list or null.
 */
package app.lottery.bean;

import java.util.ArrayList;
import java.util.List;

import app.model6.BaseResponse;
import com.quanelin.myframe.bean.wheel.WheelWinnerRecord;
import json.JsonField;

public final class ItemListResponse extends BaseResponse {

    @JsonField(value = "data")
    private List<WheelWinnerRecord> data = new ArrayList<>();

    public List<WheelWinnerRecord> getData() {
        return data;
    }

    public void setData(List<WheelWinnerRecord> data) {
        this.data = data;
    }
}
