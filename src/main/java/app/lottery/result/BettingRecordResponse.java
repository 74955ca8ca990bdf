package app.lottery.result;

import com.quanelin.myframe.bean.liuhecai.response.response.PagedResponse;

import app.model6.BaseResponse;

/** Response of the out-lottery bet-record request: one page of bet records under "data". */
public class BettingRecordResponse extends BaseResponse {
    /**
     * Null when the response has no data.
     */
    private PagedResponse data;

    public PagedResponse getData() {
        return data;
    }

    public void setData(PagedResponse data) {
        this.data = data;
    }
}
