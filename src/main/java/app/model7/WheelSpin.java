/*
 * Holds the same keys as WheelResult (lotteryPool, prizeVal, rotateTimes, wheelPrizeRsps and
 * winPrize), but prizeVal is an int and wheelPrizeRsps an untyped Object. The two classes are
 * unrelated types, so values must be copied field by field to move between them.
 */
package app.model7;

import java.io.Serializable;

public final class WheelSpin implements Serializable {
    @json.JsonField("lotteryPool")
    private long lotteryPool;
    @json.JsonField("prizeVal")
    private int prizeVal;
    @json.JsonField("rotateTimes")
    private int rotateTimes;
    /**
     * wheelPrizeRsps is an Object, so reading it as a list of WheelPrize needs a runtime type
     * check and a cast.
     */
    @json.JsonField("wheelPrizeRsps")
    private Object wheelPrizeRsps;
    @json.JsonField("winPrize")
    private int winPrize;

    public long getLotteryPool() {
        return this.lotteryPool;
    }

    public int getPrizeVal() {
        return this.prizeVal;
    }

    public int getRotateTimes() {
        return this.rotateTimes;
    }

    public Object getWheelPrizeRsps() {
        return this.wheelPrizeRsps;
    }

    public int getWinPrize() {
        return this.winPrize;
    }

    public void setLotteryPool(long lotteryPool) {
        this.lotteryPool = lotteryPool;
    }

    public void setPrizeVal(int prizeVal) {
        this.prizeVal = prizeVal;
    }

    public void setRotateTimes(int rotateTimes) {
        this.rotateTimes = rotateTimes;
    }

    public void setWheelPrizeRsps(Object wheelPrizeRsps) {
        this.wheelPrizeRsps = wheelPrizeRsps;
    }

    public void setWinPrize(int winPrize) {
        this.winPrize = winPrize;
    }
}
