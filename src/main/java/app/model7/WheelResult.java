/*
 * Holds wheel data: lotteryPool as a long, winPrize and rotateTimes as ints, the list of
 * WheelPrize slots and an untyped prizeVal. It uses the same keys as WheelSpin but types prizeVal
 * and wheelPrizeRsps the other way round.
 */
package app.model7;

import java.io.Serializable;
import java.util.List;

public final class WheelResult implements Serializable {
    @json.JsonField("lotteryPool")
    private long lotteryPool;
    /**
     * prizeVal is an Object, so callers must check its runtime type before casting; WheelSpin
     * stores the same key as an int.
     */
    @json.JsonField("prizeVal")
    private Object prizeVal;
    @json.JsonField("rotateTimes")
    private int rotateTimes;
    @json.JsonField("wheelPrizeRsps")
    private List<WheelPrize> wheelPrizeRsps;
    @json.JsonField("winPrize")
    private int winPrize;

    public long getLotteryPool() {
        return this.lotteryPool;
    }

    public Object getPrizeVal() {
        return this.prizeVal;
    }

    public int getRotateTimes() {
        return this.rotateTimes;
    }

    public List<WheelPrize> getWheelPrizeRsps() {
        return this.wheelPrizeRsps;
    }

    public int getWinPrize() {
        return this.winPrize;
    }

    public void setLotteryPool(long lotteryPool) {
        this.lotteryPool = lotteryPool;
    }

    public void setPrizeVal(Object prizeVal) {
        this.prizeVal = prizeVal;
    }

    public void setRotateTimes(int rotateTimes) {
        this.rotateTimes = rotateTimes;
    }

    public void setWheelPrizeRsps(List<WheelPrize> wheelPrizeRsps) {
        this.wheelPrizeRsps = wheelPrizeRsps;
    }

    public void setWinPrize(int winPrize) {
        this.winPrize = winPrize;
    }
}
