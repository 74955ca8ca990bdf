/*
 * BaseResponse subclass carrying a list of MemberInfo under the data key. The list starts empty,
 * and setData stores the given reference as is.
 */
package app.lottery.bean;

import java.util.ArrayList;
import java.util.List;

import app.model6.BaseResponse;
import json.JsonField;

public final class MemberListResponse extends BaseResponse {

    @JsonField(value = "data")
    private List<MemberInfo> data = new ArrayList<>();

    public List<MemberInfo> getData() {
        return data;
    }

    public void setData(List<MemberInfo> data) {
        this.data = data;
    }
}
