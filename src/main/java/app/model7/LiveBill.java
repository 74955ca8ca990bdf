/*
 * Carries the billing state of a live session: countdown and total time, diamond balances and
 * usage, the fee, the ticket and several int-coded status fields. Every member is a plain field
 * with a getter and setter, and no value is derived here. Whatever fills it, such as a JSON reader
 * using the keys in the annotations, sets each field independently.
 */
package app.model7;

import java.io.Serializable;

public final class LiveBill implements Serializable {
    @json.JsonField("countDown")
    private int countDown;
    @json.JsonField("diamonds")
    private double diamonds;
    /**
     * isDiamondsLow, isLivePay, isRecharge and onLivePay are int codes rather than booleans, so
     * they keep whatever numbers are set; this class never checks their range.
     */
    @json.JsonField("isDiamondsLow")
    private int isDiamondsLow;
    @json.JsonField("isLivePay")
    private int isLivePay;
    @json.JsonField("isRecharge")
    private int isRecharge;
    @json.JsonField("liveFee")
    private int liveFee;
    @json.JsonField("livePayType")
    private int livePayType;
    @json.JsonField("onLivePay")
    private int onLivePay;
    @json.JsonField("ticket")
    private double ticket;
    /**
     * totalDiamonds, diamonds and useDiamonds are stored separately, and nothing here keeps them
     * consistent with each other.
     */
    @json.JsonField("totalDiamonds")
    private double totalDiamonds;
    @json.JsonField("totalTime")
    private int totalTime;
    @json.JsonField("useDiamonds")
    private double useDiamonds;

    public int getCountDown() {
        return this.countDown;
    }

    public double getDiamonds() {
        return this.diamonds;
    }

    public int getIsDiamondsLow() {
        return this.isDiamondsLow;
    }

    public int getIsLivePay() {
        return this.isLivePay;
    }

    public int getIsRecharge() {
        return this.isRecharge;
    }

    public int getLiveFee() {
        return this.liveFee;
    }

    public int getLivePayType() {
        return this.livePayType;
    }

    public int getOnLivePay() {
        return this.onLivePay;
    }

    public double getTicket() {
        return this.ticket;
    }

    public double getTotalDiamonds() {
        return this.totalDiamonds;
    }

    public int getTotalTime() {
        return this.totalTime;
    }

    public double getUseDiamonds() {
        return this.useDiamonds;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setDiamonds(double diamonds) {
        this.diamonds = diamonds;
    }

    public void setIsDiamondsLow(int isDiamondsLow) {
        this.isDiamondsLow = isDiamondsLow;
    }

    public void setIsLivePay(int isLivePay) {
        this.isLivePay = isLivePay;
    }

    public void setIsRecharge(int isRecharge) {
        this.isRecharge = isRecharge;
    }

    public void setLiveFee(int liveFee) {
        this.liveFee = liveFee;
    }

    public void setLivePayType(int livePayType) {
        this.livePayType = livePayType;
    }

    public void setOnLivePay(int onLivePay) {
        this.onLivePay = onLivePay;
    }

    /**
     * The int argument widens into the double ticket field, so a value set here is always whole;
     * for example, 5 is stored as 5.0. The other double fields take doubles directly.
     */
    public void setTicket(int i) {
        this.ticket = i;
    }

    public void setTotalDiamonds(double totalDiamonds) {
        this.totalDiamonds = totalDiamonds;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setUseDiamonds(double useDiamonds) {
        this.useDiamonds = useDiamonds;
    }
}
