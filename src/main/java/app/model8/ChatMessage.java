/*
 * Base JSON-mapped chat payload for a live room: it holds the type code, sender, text, room and
 * routing fields, and can turn itself into a Tencent IM custom message. The subclasses in this
 * package extend it with extra "data"-style fields or fix the type code in their constructors.
 * parseToTIMMessage hands the object itself to JsonConverter, encodes the resulting JSON as UTF-8
 * and wraps those bytes in a V2TIM custom message. String fields default to empty strings and
 * sender to a fresh UserInfo, so getters return non-null values until a setter stores null.
 */
package app.model8;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import json.JsonConverter;
import json.JsonField;

import java.io.Serializable;

/**
 * 这个是直播间聊天内容的通用解析类
 * 里面包含了所有type和其他字段
 */
public class ChatMessage implements EmptyMarker, Serializable {
    @JsonField("to_user_id")
    private String to_user_id = "";

    @JsonField("type")
    private int type = 0; // 消息类型

    @JsonField("sender")
    private UserInfo sender = new UserInfo(); // 消息发送者

    @JsonField("deviceType")
    private String deviceType = ""; // 发送者的设备类型

    @JsonField("text")
    private String text = ""; // 消息内容

    @JsonField("userinfomat")
    private String userinfomat = "";

    @JsonField("room_id")
    private String room_id = "";

    @JsonField("desc")
    private String desc = "";

    @JsonField("desc2")
    private String desc2 = "";

    @JsonField("conversationtPeer")
    private String conversationtPeer = "";

    @JsonField("guardType")
    private int guardType = 0; // 主播守护类型

    @JsonField("officer")
    private int officer = 0;

    /**
     * Builds the IM message in three steps: JSON text, then UTF-8 bytes, then a custom message
     * created from those bytes through the V2TIM message manager. Returns null if any step throws.
     */
    public V2TIMMessage parseToTIMMessage() {
        V2TIMMessage message = null;
        try {
            //1、将JavaBean序列化为JSON字符串
            JsonConverter jsonConverter = new JsonConverter();
            // The explicit charset name fixes the byte encoding to UTF-8 instead of the platform
            // default.
            byte[] msg = jsonConverter.create().toJson(this).getBytes("UTF-8");

            //2、构建CustomElem的Data信息
            V2TIMCustomElem customElem = new V2TIMCustomElem();
            customElem.setData(msg);
            // The bytes pass through V2TIMCustomElem, and its getData result is what goes to
            // createCustomMessage.
            message = V2TIMManager.getMessageManager().createCustomMessage(customElem.getData());
            message.getCustomElem();
        } catch (Exception ex) {
            // Exceptions are printed and swallowed, so callers must check the returned message for
            // null.
            ex.printStackTrace();
        }

        return message;
    }

    public String getConversationtPeer() {
        return conversationtPeer;
    }

    public String getDesc() {
        return desc;
    }

    public String getDesc2() {
        return desc2;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getGuardType() {
        return guardType;
    }

    public int getOfficer() {
        return officer;
    }

    public String getRoom_id() {
        return room_id;
    }

    public UserInfo getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public int getType() {
        return type;
    }

    /**
     * Alias of getTo_user_id: both read the same to_user_id field.
     */
    public String getUser_id() {
        return to_user_id;
    }

    public void setConversationtPeer(String conversationtPeer) {
        this.conversationtPeer = conversationtPeer;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public void setOfficer(int officer) {
        this.officer = officer;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setSender(UserInfo sender) {
        this.sender = sender;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Alias of setTo_user_id: it writes to_user_id, so the two setters overwrite each other.
     */
    public void setUser_id(String user_id) {
        this.to_user_id = user_id;
    }

    public void setUserinfomat(String userinfomat) {
        this.userinfomat = userinfomat;
    }

}
