/*
 * A mutable bean for one member's profile, where each field is tied to its JSON key and exposed
 * through a getter and a setter. An instance can be built empty and filled through setters, or
 * filled at once through the long constructor. Unlike most models in this package, it does not
 * implement Serializable, so Java serialization of it, or of an object that holds it in a
 * non-transient field, throws NotSerializableException.
 */
package app.model6;

import json.JsonField;

public final class MemberInfo2 {
    @JsonField("birth_day") private String birth_day;
    /**
     * code_account and code_total are separate doubles that nothing here relates to each other,
     * and as binary doubles their decimal values are approximate.
     */
    @JsonField("code_account") private double code_account;
    @JsonField("code_total") private double code_total;
    @JsonField("email") private String email;
    @JsonField("head_img") private String head_img;
    @JsonField("id") private String id;
    /**
     * id_key is a boxed Long, unlike the String id; it is null when unset, and unboxing it into a
     * long then throws NullPointerException.
     */
    @JsonField("id_key") private Long id_key;
    @JsonField("is_vip") private int is_vip;
    @JsonField("level_integral") private double level_integral;
    @JsonField("member_code") private String member_code;
    /**
     * level_integral is a double but next_level_integral is a String, so comparing them means
     * parsing the string first; Double.parseDouble throws NumberFormatException on non-numeric
     * text and NullPointerException on null.
     */
    @JsonField("next_level_integral") private String next_level_integral;
    @JsonField("nick_name") private String nick_name;
    @JsonField("noble_car_name") private String noble_car_name;
    @JsonField("noble_car_url") private String noble_car_url;
    /**
     * officer and guardType are plain ints, stored without any range check, that read 0 when
     * unset.
     */
    @JsonField("officer") private int officer;
    @JsonField("phone") private String phone;
    @JsonField("qq") private String qq;
    @JsonField("real_name") private String real_name;
    /**
     * sex is stored as a plain int with no range check; this class gives no meaning to its values,
     * and it reads 0 when unset.
     */
    @JsonField("sex") private int sex;
    @JsonField("total_account") private double total_account;

    @JsonField("tempUsageCount") private int tempUsageCount;

    @JsonField("user_name") private String user_name;

    /**
     * vip and is_vip are separate ints with separate JSON keys, so setting one leaves the other
     * unchanged.
     */
    @JsonField("vip") private int vip;

    @JsonField("wechat") private String wechat;
    /**
     * This field's name itself starts with get, so its accessors are getGetOn_line_group_id and
     * setGetOn_line_group_id, and bean tools that match by accessor name see the property as
     * getOn_line_group_id.
     */
    @JsonField("getOn_line_group_id") private String getOn_line_group_id;

    @JsonField("guardType") private int guardType;

    /**
     * The parameter order differs from the field declarations: id_key comes first, and guardType,
     * officer, noble_car_url, noble_car_name and is_vip come last. Many neighbouring parameters
     * share a type, such as the doubles code_account and code_total or the run of strings from
     * member_code to real_name, so the compiler won't catch swapped arguments, and each value is
     * stored exactly as passed.
     */
    public MemberInfo2(Long id_key, String birth_day, double code_account, double code_total, String email, String head_img, String id, double level_integral, String member_code, String next_level_integral, String nick_name, String phone, String qq, String real_name, int sex, double total_account, String user_name, int vip, String wechat, String getOn_line_group_id, int guardType, int officer, String noble_car_url, String noble_car_name, int is_vip) {
        this.id_key = id_key;
        this.birth_day = birth_day;
        this.code_account = code_account;
        this.code_total = code_total;
        this.email = email;
        this.head_img = head_img;
        this.id = id;
        this.level_integral = level_integral;
        this.member_code = member_code;
        this.next_level_integral = next_level_integral;
        this.nick_name = nick_name;
        this.phone = phone;
        this.qq = qq;
        this.real_name = real_name;
        this.sex = sex;
        this.total_account = total_account;
        this.user_name = user_name;
        this.vip = vip;
        this.wechat = wechat;
        this.getOn_line_group_id = getOn_line_group_id;
        this.guardType = guardType;
        this.officer = officer;
        this.noble_car_url = noble_car_url;
        this.noble_car_name = noble_car_name;
        this.is_vip = is_vip;
    }

    /**
     * Leaves every object field null and every numeric field 0, ready to be filled through the
     * setters.
     */
    public MemberInfo2() {
    }

    public String getBirth_day() {
        return this.birth_day;
    }

    public double getCode_account() {
        return this.code_account;
    }

    public double getCode_total() {
        return this.code_total;
    }

    public String getEmail() {
        return this.email;
    }

    public String getGetOn_line_group_id() {
        return this.getOn_line_group_id;
    }

    public int getGuardType() {
        return this.guardType;
    }

    public String getHead_img() {
        return this.head_img;
    }

    public String getId() {
        return this.id;
    }

    public Long getId_key() {
        return this.id_key;
    }

    public int getIs_vip() {
        return this.is_vip;
    }

    public double getLevel_integral() {
        return this.level_integral;
    }

    public String getMember_code() {
        return this.member_code;
    }

    public String getNext_level_integral() {
        return this.next_level_integral;
    }

    public String getNick_name() {
        return this.nick_name;
    }

    public String getNoble_car_name() {
        return this.noble_car_name;
    }

    public String getNoble_car_url() {
        return this.noble_car_url;
    }

    public int getOfficer() {
        return this.officer;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getQq() {
        return this.qq;
    }

    public String getReal_name() {
        return this.real_name;
    }

    public int getSex() {
        return this.sex;
    }

    public double getTotal_account() {
        return this.total_account;
    }

    public String getUser_name() {
        return this.user_name;
    }

    public int getVip() {
        return this.vip;
    }

    public String getWechat() {
        return this.wechat;
    }

    public void setBirth_day(String birth_day) {
        this.birth_day = birth_day;
    }

    public void setCode_account(double code_account) {
        this.code_account = code_account;
    }

    public void setCode_total(double code_total) {
        this.code_total = code_total;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGetOn_line_group_id(String getOn_line_group_id) {
        this.getOn_line_group_id = getOn_line_group_id;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_key(Long id_key) {
        this.id_key = id_key;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setLevel_integral(double level_integral) {
        this.level_integral = level_integral;
    }

    public void setMember_code(String member_code) {
        this.member_code = member_code;
    }

    public void setNext_level_integral(String next_level_integral) {
        this.next_level_integral = next_level_integral;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setNoble_car_name(String noble_car_name) {
        this.noble_car_name = noble_car_name;
    }

    public void setNoble_car_url(String noble_car_url) {
        this.noble_car_url = noble_car_url;
    }

    public void setOfficer(int officer) {
        this.officer = officer;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTotal_account(double total_account) {
        this.total_account = total_account;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
