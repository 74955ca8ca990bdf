/*
 * Serializable user profile of contact details, names, birthday and sex. Each field is bound to a
 * JSON key and written through its own setter; the class has no getters.
 */
package app.model;

import java.io.Serializable;

import json.JsonField;

/**
 * JavaBean : 用户信息
 */
public final class UserInfo implements Serializable {

    //邮箱
    @JsonField(value = "email")
    private String email;
    //qq
    @JsonField(value = "qq")
    private String qq;
    //昵称
    @JsonField(value = "nick_name")
    private String nickName;
    /**
     * The phone is kept as text, so leading zeros and a plus sign survive.
     */
    @JsonField(value = "phone")
    private String phone;
    //真实姓名
    @JsonField(value = "real_name")
    private String realName;
    /**
     * birth_day is a plain string, and no date format is parsed or checked.
     */
    @JsonField(value = "birth_day")
    private String birthDay;
    //性别
    @JsonField(value = "sex")
    private int sex;
    //微信
    @JsonField(value = "wechat")
    private String wechat;

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setQq(String qq) {
        this.qq = qq;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setRealName(String realName) {
        this.realName = realName;
    }

    public final void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    /**
     * Any int is stored, because no range of sex codes is enforced.
     */
    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
