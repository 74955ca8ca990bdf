/*
 * Serializable data holder for one room's state. Every field carries a JsonField key equal to its
 * own name, and each field has a plain getter and setter with no checks. Most fields start at
 * empty or zero values, so an object that was never filled still reads as an empty room. hostName,
 * nplayFlv and wheelPoolMarkTimeout start as null, and userId starts at 0.
 */
package app.model7;

import json.JsonField;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Final and Serializable, so every field type stored here, including H5Plugin and RoomUserStats,
 * must itself be serializable for Java serialization to succeed.
 */
public final class RoomInfo implements Serializable
{
    public String getGroup_id()
    {
        return group_id;
    }

    public int getGuardType()
    {
        return guardType;
    }

    public int getGuard_number()
    {
        return guard_number;
    }

    /**
     * Returns the stored list itself and not a copy, so adding to or removing from the result
     * changes this object.
     */
    public List<H5Plugin> getH5Plugins()
    {
        return h5Plugins;
    }

    public String getHead_image()
    {
        return head_image;
    }

    public String getHostName()
    {
        return hostName;
    }

    public int getIs_live_pay()
    {
        return is_live_pay;
    }

    public int getIs_pay_over()
    {
        return is_pay_over;
    }

    public int getLastDay()
    {
        return lastDay;
    }

    /**
     * liveIn and live_in are two separate fields under two JSON keys, and setting one leaves the
     * other unchanged.
     */
    public int getLiveIn()
    {
        return liveIn;
    }

    public int getLive_fee()
    {
        return live_fee;
    }

    public int getLive_in()
    {
        return live_in;
    }

    public String getMsg()
    {
        return msg;
    }

    public String getNickName()
    {
        return nickName;
    }

    public String getNoble_car_name()
    {
        return noble_car_name;
    }

    public String getNoble_car_url()
    {
        return noble_car_url;
    }

    /**
     * getNplayFlv and getnPlayFlv both read the same nplayFlv field, so the two getter names
     * always return the same value.
     */
    public String getNplayFlv()
    {
        return nplayFlv;
    }

    public int getOfficer()
    {
        return officer;
    }

    public int getRoom_id()
    {
        return room_id;
    }

    public int getUserId()
    {
        return userId;
    }

    /**
     * Starts as a new RoomUserStats, so it is non-null unless setViewer(null) is called.
     */
    public RoomUserStats getViewer()
    {
        return viewer;
    }

    public double getVote_number()
    {
        return vote_number;
    }

    public int getWatch_number()
    {
        return watch_number;
    }

    public String getWheelPoolMarkTimeout()
    {
        return wheelPoolMarkTimeout;
    }

    /**
     * Second getter name for nplayFlv, returning the same value as getNplayFlv.
     */
    public String getnPlayFlv()
    {
        return nplayFlv;
    }

    public boolean isHas_focus()
    {
        return has_focus;
    }

    public boolean isOnline_status()
    {
        return online_status;
    }

    public void setGroup_id(String group_id)
    {
        this.group_id = group_id;
    }

    public void setGuardType(int guardType)
    {
        this.guardType = guardType;
    }

    public void setGuard_number(int guard_number)
    {
        this.guard_number = guard_number;
    }

    /**
     * Stores the given reference as is; passing null replaces the default empty list with null.
     */
    public void setH5Plugins(List<H5Plugin> h5Plugins)
    {
        this.h5Plugins = h5Plugins;
    }

    public void setHas_focus(boolean has_focus)
    {
        this.has_focus = has_focus;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    public void setHostName(String hostName)
    {
        this.hostName = hostName;
    }

    public void setIs_live_pay(int is_live_pay)
    {
        this.is_live_pay = is_live_pay;
    }

    public void setIs_pay_over(int is_pay_over)
    {
        this.is_pay_over = is_pay_over;
    }

    public void setLastDay(int lastDay)
    {
        this.lastDay = lastDay;
    }

    public void setLiveIn(int liveIn)
    {
        this.liveIn = liveIn;
    }

    public void setLive_fee(int live_fee)
    {
        this.live_fee = live_fee;
    }

    public void setLive_in(int live_in)
    {
        this.live_in = live_in;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public void setNickName(String nickName)
    {
        this.nickName = nickName;
    }

    public void setNoble_car_name(String noble_car_name)
    {
        this.noble_car_name = noble_car_name;
    }

    public void setNoble_car_url(String noble_car_url)
    {
        this.noble_car_url = noble_car_url;
    }

    /**
     * setNplayFlv and setnPlayFlv both write nplayFlv, so a value set through either name is
     * returned by both getters.
     */
    public void setNplayFlv(String nplayFlv)
    {
        this.nplayFlv = nplayFlv;
    }

    public void setOfficer(int officer)
    {
        this.officer = officer;
    }

    public void setOnline_status(boolean online_status)
    {
        this.online_status = online_status;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    public void setViewer(RoomUserStats viewer)
    {
        this.viewer = viewer;
    }

    public void setVote_number(double vote_number)
    {
        this.vote_number = vote_number;
    }

    public void setWatch_number(int watch_number)
    {
        this.watch_number = watch_number;
    }

    public void setWheelPoolMarkTimeout(String wheelPoolMarkTimeout)
    {
        this.wheelPoolMarkTimeout = wheelPoolMarkTimeout;
    }

    public void setnPlayFlv(String nplayFlv)
    {
        this.nplayFlv = nplayFlv;
    }

    /**
     * Each JsonField key below is spelled exactly like its field, mixing snake_case and camelCase,
     * so renaming a field does not change its JSON key unless the annotation changes too.
     */
    @JsonField("group_id")
    private String group_id = "";

    @JsonField("guardType")
    private int guardType = 0;

    @JsonField("guard_number")
    private int guard_number = 0;

    @JsonField("h5Plugins")
    private List<H5Plugin> h5Plugins = new ArrayList<>();

    @JsonField("has_focus")
    private boolean has_focus = false;

    @JsonField("head_image")
    private String head_image = "";

    /**
     * Unlike nickName and the other strings given "" by default, hostName starts as null.
     */
    @JsonField("hostName")
    private String hostName;

    /**
     * Integer fields, including is_live_pay and is_pay_over, default to 0 when they are absent
     * from the data.
     */
    @JsonField("is_live_pay")
    private int is_live_pay = 0;

    @JsonField("is_pay_over")
    private int is_pay_over = 0;

    @JsonField("lastDay")
    private int lastDay = 0;

    @JsonField("live_fee")
    private int live_fee = 0;

    @JsonField("live_in")
    private int live_in = 0;

    /**
     * Kept apart from live_in under its own JSON key, so both keys can hold different values in
     * one object.
     */
    @JsonField("liveIn")
    private int liveIn = 0;

    @JsonField("msg")
    private String msg = "";

    @JsonField("nickName")
    private String nickName = "";

    @JsonField("noble_car_name")
    private String noble_car_name = "";

    @JsonField("noble_car_url")
    private String noble_car_url = "";

    /**
     * Starts as null and is shared by both getter and setter name pairs.
     */
    @JsonField("nplayFlv")
    private String nplayFlv;

    @JsonField("officer")
    private int officer = 0;

    @JsonField("online_status")
    private boolean online_status = false;

    @JsonField("room_id")
    private int room_id = 0;

    /**
     * With no initializer, userId takes Java's default of 0.
     */
    @JsonField("userId")
    private int userId;

    /**
     * Nested object created eagerly, so getViewer returns an empty RoomUserStats instead of null
     * when the field was never set.
     */
    @JsonField("viewer")
    private RoomUserStats viewer = new RoomUserStats();

    /**
     * The only floating-point field, so it can hold fractional values where the other counts are
     * int.
     */
    @JsonField("vote_number")
    private double vote_number = 0.0D;

    @JsonField("watch_number")
    private int watch_number = 0;

    /**
     * Stored as a String, not a number, and starts as null.
     */
    @JsonField("wheelPoolMarkTimeout")
    private String wheelPoolMarkTimeout;
}
