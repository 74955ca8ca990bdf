/*
 * Wraps a list of ShopProduct entries, taken from the data key, on top of BaseResponse.
 */
package app.model7;

import app.model6.BaseResponse;
import com.quanelin.myframe.bean.room.ShopProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds ShopProduct items from com.quanelin.myframe.bean.room. data starts empty.
 */
public final class RoomListResponse extends BaseResponse {
    @json.JsonField("data")
    private List<ShopProduct> data;

    /**
     * Because the list is created here, getData returns non-null unless setData later replaces it
     * with null.
     */
    public RoomListResponse() {
        this.data = new ArrayList();
    }

    public List<ShopProduct> getData() {
        return this.data;
    }

    public void setData(List<ShopProduct> data) {
        this.data = data;
    }
}
