/*
 * Holds fourteen values under JsonField keys, all Strings except the int id and the boolean
 * createType. Each field has one getter and one setter, except nplayFlv, which has two of each
 * under different capitalisation that read and write the same field.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class LiveRoom implements Serializable{

    @JsonField("groupId")
    private String groupId;
    
    @JsonField("hostName")
    private String hostName;
    
    @JsonField("id")
    private int id;
    
    /**
     * isLivePay, liveFee and watchNumber are kept as text; nothing in this class parses or checks
     * them.
     */
    @JsonField("isLivePay")
    private String isLivePay;
    
    @JsonField("liveFee")
    private String liveFee;
    
    @JsonField("liveImage")
    private String liveImage;
    
    @JsonField("liveIn")
    private String liveIn;
    
    @JsonField("lotteryId")
    private String lotteryId;
    
    @JsonField("lotteryName")
    private String lotteryName;
    
    /**
     * nplayFlv is the single field behind both getNPlayFlv and getNplayFlv, and behind both
     * matching setters.
     */
    @JsonField("nplayFlv")
    private String nplayFlv;
    
    @JsonField("title")
    private String title;
    
    @JsonField("userId")
    private String userId;
    
    @JsonField("watchNumber")
    private String watchNumber;
    
    /**
     * The initializer sets createType to false, so an object built without calling setCreateType
     * reports false from isCreateType.
     */
    @JsonField("createType")
    private boolean createType=false;

    public String getGroupId() {
        return groupId;
    }

    public String getHostName() {
        return hostName;
    }

    public int getId() {
        return id;
    }

    public String getIsLivePay() {
        return isLivePay;
    }

    public String getLiveFee() {
        return liveFee;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public String getLiveIn() {
        return liveIn;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public String getLotteryName() {
        return lotteryName;
    }


    /**
     * Same result as getNplayFlv: both return the one nplayFlv field, so either name can be used.
     */
    public String getNPlayFlv() {
        return nplayFlv;
    }

    public String getNplayFlv() {
        return nplayFlv;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getWatchNumber() {
        return watchNumber;
    }
    /**
     * Reads createType through this, which gives the same value as a plain field read.
     */
    public boolean isCreateType(){
        return this.createType;
    }
    public void setCreateType(boolean createType) {
        this.createType = createType;
    }
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsLivePay(String isLivePay) {
        this.isLivePay = isLivePay;
    }

    public void setLiveFee(String liveFee) {
        this.liveFee = liveFee;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public void setLiveIn(String liveIn) {
        this.liveIn = liveIn;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }



    /**
     * Writes the same field as setNplayFlv, so whichever of the two setters runs last decides the
     * value.
     */
    public void setNPlayFlv(String nplayFlv) {
        this.nplayFlv = nplayFlv;
    }

    public void setNplayFlv(String nplayFlv) {
        this.nplayFlv = nplayFlv;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWatchNumber(String watchNumber) {
        this.watchNumber = watchNumber;
    }


}
