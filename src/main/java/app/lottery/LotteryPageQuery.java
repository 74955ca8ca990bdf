/*
 * Serializable holder of the lottery id and the paging fields, reached through its getters and
 * setters; a field that is never set keeps the int default of zero.
 */
package app.lottery;

import java.io.Serializable;

/** Body of the paged lottery record requests (bet records, issue records). */
public class LotteryPageQuery implements Serializable {
    private int lotteryId;
    private int pageNum;
    private int pageSize;

    public int getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
